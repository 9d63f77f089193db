/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the overlay that asks the user to download the advertised app for a reward. The framework's
 * reward service is not part of the app, so the overlay stays empty.
 */
package com.obraren.sceneadsdk.adcore.ad.reward_download.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Download-for-reward overlay of a native interstitial.
 */
public class FullRewardView extends FrameLayout {

    public FullRewardView(Context context) {
        super(context);
    }
}
