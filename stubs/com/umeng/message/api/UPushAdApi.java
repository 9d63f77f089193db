// Stand-in for the Umeng push SDK's UPushAdApi (ad load listener and ad types used by the Umeng
// union ad calls); umsdk:push does not ship this API.
package com.umeng.message.api;

public interface UPushAdApi {

    enum AdType {
        FEED,
        NATIVE_LARGE_BANNER
    }

    interface AdLoadListener<T> {
        void onSuccess(AdType adType, T ad);

        void onFailure(AdType adType, String message);
    }
}
