package com.obraren.sceneadsdk.base.utils.log;

import android.util.Log;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

/**
 * Log of the ad framework: writes to logcat only while the framework runs in debug mode.
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "SceneAdSdk";

    private LogUtils() {
    }

    public static boolean isLogEnable() {
        return SceneAdSdk.isDebug();
    }

    public static void logv(String tag, String msg) {
        if (isLogEnable()) {
            Log.v(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void logd(String tag, String msg) {
        if (isLogEnable()) {
            Log.d(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void logi(String tag, String msg) {
        if (isLogEnable()) {
            Log.i(tagOf(tag), String.valueOf(msg));
        }
    }

    /**
     * @param show whether this message is printed at all
     */
    public static void logi(String tag, String msg, boolean show) {
        if (show) {
            logi(tag, msg);
        }
    }

    public static void logw(String tag, String msg) {
        if (isLogEnable()) {
            Log.w(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void loge(String tag, String msg) {
        if (isLogEnable()) {
            Log.e(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void loge(String tag, Throwable throwable) {
        if (isLogEnable()) {
            Log.e(tagOf(tag), String.valueOf(throwable), throwable);
        }
    }

    private static String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }
}
