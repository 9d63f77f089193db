package com.obraren.sceneadsdk.sensorsdata;

import android.annotation.SuppressLint;
import android.telephony.TelephonyManager;
import android.view.Surface;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.device.Machine;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Device facts and JSON helpers of the framework's statistics.
 */
public final class StatisticsDataAUtils {

    private StatisticsDataAUtils() {
    }

    /**
     * @return the SIM's subscriber id (IMSI) when the app may read the phone state and the
     * system still hands it out; else null
     */
    @SuppressLint("HardwareIds")
    public static String getImsi() {
        TelephonyManager tm = Machine.getPhoneStateReader(SceneAdSdk.getApplication());
        if (tm == null) {
            return null;
        }
        try {
            return tm.getSubscriberId();
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * @return the screen width in the device's natural orientation
     */
    public static int getScreenWidth(int rotation, int width, int height) {
        return isRotated(rotation) ? height : width;
    }

    /**
     * @return the screen height in the device's natural orientation
     */
    public static int getScreenHeight(int rotation, int width, int height) {
        return isRotated(rotation) ? width : height;
    }

    /**
     * Copies every property of the source into the destination, overwriting the same names.
     */
    public static void mergeJson(JSONObject source, JSONObject dest) throws JSONException {
        if (source == null || dest == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            dest.put(key, source.get(key));
        }
    }

    private static boolean isRotated(int rotation) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
    }
}
