package com.norvabex.sspsdk;

import androidx.annotation.DrawableRes;

/**
 * What the app asks of an ad slot: for the splash, the app logo shown under the ad (normal and
 * dark versions; 0 means none).
 */
public class QyAdSlot {

    @DrawableRes
    private int splashLogo;

    @DrawableRes
    private int splashLogoDark;

    public int getSplashLogo() {
        return splashLogo;
    }

    public int getSplashLogoDark() {
        return splashLogoDark;
    }
}
