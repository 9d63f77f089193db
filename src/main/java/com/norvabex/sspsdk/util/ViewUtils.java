package com.norvabex.sspsdk.util;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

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
            info.put("x", location[0]);
            info.put("y", location[1]);
            info.put("width", view.getWidth());
            info.put("height", view.getHeight());
        } catch (JSONException e) {
            return info;
        }
        return info;
    }
}
