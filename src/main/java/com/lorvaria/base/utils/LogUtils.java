package com.lorvaria.base.utils;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DebugSwitch;

/**
 * The app's log: writes to logcat only in a debug build.
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "cleaner";
    private static final int JSON_INDENT = 2;

    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        if (DebugSwitch.isDebug()) {
            Log.i(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void printLog(String tag, String msg) {
        if (DebugSwitch.isDebug()) {
            Log.d(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (DebugSwitch.isDebug()) {
            Log.e(DEFAULT_TAG, String.valueOf(msg));
        }
    }

    public static void logError(String tag, String msg, Throwable tr) {
        if (DebugSwitch.isDebug()) {
            Log.e(tagOf(tag), String.valueOf(msg), tr);
        }
    }

    /**
     * Logs a JSON text laid out over several lines; other text as it is.
     */
    public static void json(String tag, String json) {
        if (!DebugSwitch.isDebug()) {
            return;
        }
        String text = String.valueOf(json);
        String trimmed = text.trim();
        try {
            if (trimmed.startsWith("{")) {
                text = new JSONObject(trimmed).toString(JSON_INDENT);
            } else if (trimmed.startsWith("[")) {
                text = new JSONArray(trimmed).toString(JSON_INDENT);
            }
        } catch (JSONException ignored) {
            // not JSON: logged as it is
        }
        Log.d(tagOf(tag), text);
    }

    private static String tagOf(String tag) {
        return TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag;
    }
}
