// Stand-in for the Sigmob ad SDK's WindInterstitialAd. loadAd answers through
// onInterstitialAdLoadError (no fill), on the main thread; nothing is ever ready to show.
package com.sigmob.windad.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sigmob.windad.WindAdError;

public class WindInterstitialAd {

    private static final WindInterstitialAd INSTANCE = new WindInterstitialAd();

    private WindInterstitialAdListener listener;

    private WindInterstitialAd() {
    }

    public static WindInterstitialAd sharedInstance() {
        return INSTANCE;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity, WindInterstitialAdRequest request) {
        final WindInterstitialAdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onInterstitialAdLoadError(
                    new WindAdError(600100, "no ad: Sigmob SDK stand-in"),
                    request == null ? null : request.getPlacementId()));
        }
    }

    public boolean isReady(String placementId) {
        return false;
    }

    public void show(Activity activity, WindInterstitialAdRequest request) {
    }
}
