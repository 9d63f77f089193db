// Stand-in for the Pangle (CSJ) ad SDK's TTAdManager. createAdNative hands out a loader whose every
// load answers through the listener's onError (no fill), on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {

    /** Error code and message every stand-in load reports. */
    static final int NO_AD_CODE = 20001;
    static final String NO_AD_MESSAGE = "no ad: Pangle SDK stand-in";

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new NoFillAdNative();
    }

    private static final class NoFillAdNative implements TTAdNative {

        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        private void noFill(final TTAdNative.ErrorListener listener) {
            if (listener != null) {
                mainHandler.post(() -> listener.onError(NO_AD_CODE, NO_AD_MESSAGE));
            }
        }

        @Override
        public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
            noFill(listener);
        }

        @Override
        public void loadNativeAd(AdSlot adSlot, NativeAdListener listener) {
            noFill(listener);
        }

        @Override
        public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
            noFill(listener);
        }

        @Override
        public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            noFill(listener);
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            noFill(listener);
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            noFill(listener);
        }
    }
}
