package com.norvabex.sspsdk.util;

/**
 * String checks of the SSP SDK.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
