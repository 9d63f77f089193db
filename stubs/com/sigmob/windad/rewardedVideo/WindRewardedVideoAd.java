// Stand-in for the Sigmob ad SDK's WindRewardedVideoAd. loadAd answers through onVideoAdLoadError
// (no fill), on the main thread; nothing is ever ready to show.
package com.sigmob.windad.rewardedVideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sigmob.windad.WindAdError;

public class WindRewardedVideoAd {

    private static final WindRewardedVideoAd INSTANCE = new WindRewardedVideoAd();

    private WindRewardedVideoAdListener listener;

    private WindRewardedVideoAd() {
    }

    public static WindRewardedVideoAd sharedInstance() {
        return INSTANCE;
    }

    public void setWindRewardedVideoAdListener(WindRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity, WindRewardAdRequest request) {
        final WindRewardedVideoAdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onVideoAdLoadError(
                    new WindAdError(600100, "no ad: Sigmob SDK stand-in"),
                    request == null ? null : request.getPlacementId()));
        }
    }

    public boolean isReady(String placementId) {
        return false;
    }

    public void show(Activity activity, WindRewardAdRequest request) {
    }
}
