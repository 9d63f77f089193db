package unnamed;

import android.util.Log;

/**
 * Logs a change of the device switch; the value logged last is kept as the second switch, so
 * each change is logged once.
 */
public final class SettingsLogger {

    private SettingsLogger() {
    }

    public static void logSwitchChanged(boolean enabled) {
        Log.i("SettingsLogger", "device switch: " + enabled);
        DeviceSwitchConfig.setDeviceSwitch2(enabled);
    }
}
