// Stand-in for the Sigmob ad SDK's WindSplashAD. loadAdOnly answers through onSplashAdFailToLoad
// (no fill), on the main thread; it is never ready, so showAd does nothing.
package com.sigmob.windad.Splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;

public class WindSplashAD {

    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;

    public WindSplashAD(Activity activity, WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAdOnly() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSplashAdFailToLoad(
                    new WindAdError(600100, "no ad: Sigmob SDK stand-in"),
                    request == null ? null : request.getPlacementId()));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(ViewGroup container) {
    }
}
