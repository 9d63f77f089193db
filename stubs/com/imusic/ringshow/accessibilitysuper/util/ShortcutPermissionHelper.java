// Stand-in for the permission-guide SDK com.imusic.ringshow (accessibilitysuper), which no
// registry serves.
package com.imusic.ringshow.accessibilitysuper.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Process;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Method;

/**
 * Tells whether the app may put shortcuts on the home screen.
 */
public final class ShortcutPermissionHelper {

    /** MIUI's app-op for creating home-screen shortcuts. */
    private static final int MIUI_OP_INSTALL_SHORTCUT = 10017;

    private static final ShortcutPermissionHelper INSTANCE = new ShortcutPermissionHelper();

    /** Checks the shortcut permission on this phone. */
    public interface ShortcutPermissionSolver {
        boolean hasShortcutPermission();
    }

    private ShortcutPermissionHelper() {
    }

    public static ShortcutPermissionHelper getInstance() {
        return INSTANCE;
    }

    /** The check for this phone. */
    public ShortcutPermissionSolver getSolver() {
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return this::hasMiuiShortcutPermission;
        }
        return this::canPinShortcuts;
    }

    private boolean canPinShortcuts() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        ShortcutManager manager = Utils.getApp().getSystemService(ShortcutManager.class);
        return manager != null && manager.isRequestPinShortcutSupported();
    }

    private boolean hasMiuiShortcutPermission() {
        Context context = Utils.getApp();
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method checkOp = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Object mode = checkOp.invoke(appOps, MIUI_OP_INSTALL_SHORTCUT, Process.myUid(), context.getPackageName());
            return mode instanceof Integer && (Integer) mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return canPinShortcuts();
        }
    }
}
