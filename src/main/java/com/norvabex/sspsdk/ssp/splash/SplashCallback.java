package com.norvabex.sspsdk.ssp.splash;

/**
 * Hears what happens on a splash ad view: clicks and the countdown.
 */
public interface SplashCallback {

    void onClick(ClickEvent clickEvent);

    void onCountdown(int second);
}
