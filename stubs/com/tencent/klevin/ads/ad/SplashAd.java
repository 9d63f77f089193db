// Stand-in for the Tencent Klevin ad SDK's SplashAd. load answers through onAdLoadError (no fill),
// on the main thread, so no SplashAd instance is ever handed out.
package com.tencent.klevin.ads.ad;

import android.os.Handler;
import android.os.Looper;

public class SplashAd {

    private SplashAdListener listener;

    private SplashAd() {
    }

    public static void load(SplashAdRequest request, SplashAdLoadListener loadListener) {
        if (loadListener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    loadListener.onAdLoadError(-1, "no ad: Klevin SDK stand-in"));
        }
    }

    public void setListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void show() {
    }

    public interface SplashAdLoadListener {
        void onAdLoaded(SplashAd ad);

        void onAdLoadError(int code, String message);

        void onTimeOut();
    }

    public interface SplashAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onAdSkip();

        void onAdError(int code, String message);
    }
}
