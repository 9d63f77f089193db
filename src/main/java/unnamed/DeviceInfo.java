package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

/**
 * Identifiers of this device and this installation, and a one-line description of the device.
 */
public class DeviceInfo {

    private static final String PREFS_NAME = "device_info";
    private static final String KEY_INSTALL = "install_key";

    public static String getDeviceKey(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * A random key made on the first call after installation and kept from then on.
     */
    public static synchronized String getInstallKey(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String key = prefs.getString(KEY_INSTALL, null);
        if (key == null) {
            key = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_INSTALL, key).apply();
        }
        return key;
    }

    public static String getSummary() {
        return Build.MANUFACTURER + " " + Build.MODEL + " / Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
