package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

/**
 * Checks the device's developer settings: a device with USB debugging and the developer options
 * off passes. The check runs only once it is enabled.
 */
public final class SettingsChecker {

    public static final int STATUS_NOT_CHECKED = 0;
    public static final int STATUS_PASSED = 1;
    public static final int STATUS_FAILED = 2;

    private static boolean enabled;
    private static int status = STATUS_NOT_CHECKED;

    private SettingsChecker() {
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void check() {
        if (!enabled) {
            return;
        }
        Context context = SceneAdSdk.getApplication();
        if (context == null) {
            return;
        }
        boolean adb = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
        boolean developer = Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        status = adb || developer ? STATUS_FAILED : STATUS_PASSED;
    }

    public static boolean isPassed() {
        return status == STATUS_PASSED;
    }

    public static int getStatus() {
        return status;
    }
}
