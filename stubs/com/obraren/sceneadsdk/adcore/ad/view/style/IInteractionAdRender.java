/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.adcore.ad.view.style;

import android.widget.TextView;

/**
 * Render of an interstitial ("interaction") ad, which also counts down before it can close.
 */
public interface IInteractionAdRender<T> extends INativeAdRender<T> {

    TextView getCountdownTV();

    void renderCountdownTime(int countdownTime);
}
