package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvaria.base.CommonApp;

/**
 * Device values set on the debug page in place of the real ones: the device id, the server host
 * of the chosen environment and the channel.
 */
public class DeviceInfo3 {

    private static final String PREFS_NAME = "debug_device_info";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_HOST = "host";
    private static final String KEY_CHANNEL = "channel";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        return prefs(CommonApp.getInstance().getContext());
    }

    /**
     * The device id set on the debug page, or "".
     */
    public static String getDeviceId() {
        return prefs().getString(KEY_DEVICE_ID, "");
    }

    public static void setDeviceId(String deviceId) {
        prefs().edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }

    /**
     * The id that replaces the device's own id while debugging, or "".
     */
    public static String getAlternateId() {
        return getDeviceId();
    }

    /**
     * Switches to the server environment with the given host.
     */
    public static void applyEnvironment(Context context, String host) {
        prefs(context).edit().putString(KEY_HOST, host).apply();
    }

    /**
     * The host of the environment chosen on the debug page, or "".
     */
    public static String getHostOverride() {
        return prefs().getString(KEY_HOST, "");
    }

    /**
     * The channel set on the debug page, or "".
     */
    static String getChannel() {
        return prefs().getString(KEY_CHANNEL, "");
    }

    public static void setChannel(Context context, String channel) {
        prefs(context).edit().putString(KEY_CHANNEL, channel).apply();
    }
}
