package com.norvabex.sspsdk.util;

import android.content.Context;

/**
 * Screen measures of the SSP SDK.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * @return the screen width in pixels
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
