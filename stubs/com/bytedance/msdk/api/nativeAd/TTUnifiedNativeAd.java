// Stand-in for the GroMore (ByteDance mediation) SDK's TTUnifiedNativeAd loader. Every load
// answers through onAdLoadedFial (no fill), on the main thread.
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

public class TTUnifiedNativeAd {

    private final String adUnitId;

    public TTUnifiedNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdSlot adSlot, TTNativeAdLoadCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdLoadedFial(new AdError(20005, "no ad: GroMore SDK stand-in")));
    }
}
