package com.norvabex.sspsdk.ssp.splash;

/**
 * Hears the events of a splash creative's view, e.g. the seconds left to show.
 */
public interface SplashEventListener {

    void onEvent(Object data);
}
