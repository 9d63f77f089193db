// Stand-in for the Umeng union ad SDK's UMUnionSdk. Every load answers through the listener's
// onFailure (no fill), on the main thread.
package com.umeng.union;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushAdApi;

public final class UMUnionSdk {

    private UMUnionSdk() {
    }

    private static void noFill(UPushAdApi.AdType adType, UPushAdApi.AdLoadListener<UMNativeAD> listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onFailure(adType, "no ad: Umeng union SDK stand-in"));
        }
    }

    public static void loadFeedAd(UPushAdApi.AdLoadListener<UMNativeAD> listener) {
        noFill(UPushAdApi.AdType.FEED, listener);
    }

    public static void loadNativeLargeBannerAd(UPushAdApi.AdLoadListener<UMNativeAD> listener) {
        noFill(UPushAdApi.AdType.NATIVE_LARGE_BANNER, listener);
    }
}
