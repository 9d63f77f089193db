// Stand-in for the GroMore (ByteDance mediation) SDK's native ad interaction listener.
package com.bytedance.msdk.api.nativeAd;

public interface TTNativeAdListener {

    void onAdClick();

    void onAdShow();
}
