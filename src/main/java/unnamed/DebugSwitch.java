package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;

/**
 * Whether the app runs as a debug build (debuggable): debug logs, the test servers and the
 * debug pages follow it. The callers ask under several names; all give the same answer.
 */
public final class DebugSwitch {

    private static Boolean sDebug;

    private DebugSwitch() {
    }

    public static boolean isDebug() {
        if (sDebug == null) {
            Application app = Utils.getApp();
            sDebug = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return sDebug;
    }

    public static boolean isEnabled() {
        return isDebug();
    }

    public static boolean isOn() {
        return isDebug();
    }

    public static boolean get() {
        return isDebug();
    }

    public static boolean current() {
        return isDebug();
    }
}
