// Stand-in for the Baidu Mobads SDK's SplashAd. load answers through onAdFailed (no fill), on the
// main thread; show does nothing, as nothing was loaded.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

public class SplashAd {

    private SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        final SplashInteractionListener target = listener;
        if (target != null) {
            NoFill.post(() -> target.onAdFailed(NoFill.MESSAGE));
        }
    }

    public void show(ViewGroup container) {
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String ecpmLevel) {
    }

    public void biddingFail(String reason) {
    }

    public void destroy() {
        listener = null;
    }
}
