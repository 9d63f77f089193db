package com.obraren.sceneadsdk.base.utils.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

/**
 * Device facts the ad framework reports: ids, user agent and network state.
 */
public final class Machine {

    private Machine() {
    }

    /**
     * The device's Android id as the system gives it.
     */
    public static String getDeviceAndroidId(Context context) {
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The Android id, or the framework's device id while reading the Android id is turned off.
     */
    public static String getAndroidId(Context context) {
        if (SceneAdSdk.isAndroidIdDisabled()) {
            return SceneAdSdk.getDeviceId();
        }
        return getDeviceAndroidId(context);
    }

    /**
     * The IMEI, when the app may read the phone state and the system still hands it out;
     * else null.
     */
    @SuppressLint("HardwareIds")
    public static String getIMEI(Context context) {
        TelephonyManager tm = getPhoneStateReader(context);
        if (tm == null) {
            return null;
        }
        try {
            return tm.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * The telephony service when the app may read the phone state; else null.
     */
    public static TelephonyManager getPhoneStateReader(Context context) {
        if (context == null || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * The system's HTTP user agent.
     */
    public static String getUserAgentWeb() {
        return System.getProperty("http.agent");
    }

    public static boolean isNetworkOK(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
