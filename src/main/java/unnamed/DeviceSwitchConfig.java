/*
 * Persists two boolean device switches in a private preferences store named "gu"; each reads as
 * true until it is set.
 */
package unnamed;

import android.content.Context;

public class DeviceSwitchConfig {
    private static SharedPrefs prefs;

    private static void initPrefs() {
        // This lazy creation needs no lock of its own because every caller is a static
        // synchronized method on this class.
        if (prefs == null) {
            prefs = new SharedPrefs(AppContextHolder.getContext().getApplicationContext());
            prefs.open("gu", Context.MODE_PRIVATE);
        }
    }

    /*** 设置开关 */
    public static synchronized void setDeviceSwitch(boolean isOpen) {
        initPrefs();
        prefs.putBoolean("device_switch", isOpen);
    }

    /*** 设置开关2 */
    public static synchronized void setDeviceSwitch2(boolean isOpen) {
        initPrefs();
        prefs.putBoolean("device_switch2", isOpen);
    }

    public static synchronized boolean isDeviceSwitch() {
        initPrefs();
        // The default of true means a switch that was never written reports as on.
        return prefs.getBoolean("device_switch", true);
    }

    public static synchronized boolean isDeviceSwitch2() {
        initPrefs();
        return prefs.getBoolean("device_switch2", true);
    }
}
