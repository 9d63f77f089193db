package com.norvabex.sspsdk.util;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * View facts the SSP SDK reports with a click.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * @return the view's position on screen and size, as JSON
     */
    public static JSONObject getViewInfo(View view) {
        JSONObject info = new JSONObject();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        try {
            info.put(StringDecoder.decode(""), location[0]);
            info.put(StringDecoder.decode(""), location[1]);
            info.put(StringDecoder.decode(""), view.getWidth());
            info.put(StringDecoder.decode(""), view.getHeight());
        } catch (JSONException e) {
            return info;
        }
        return info;
    }
}
