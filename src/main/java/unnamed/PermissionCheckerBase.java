package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;

import java.lang.reflect.Method;

/**
 * Reads the state of one permission of this app on a plain ROM: {@link #ALLOWED}, {@link #REFUSED}
 * or {@link #UNKNOWN}. Ids below 100 other than the special ones are AppOps op codes; 4 is auto
 * start, 32 lock-screen display, 100 popping up from the background. The ROM checkers override it.
 */
public class PermissionCheckerBase {

    public static final int ALLOWED = AppOpsManager.MODE_ALLOWED;
    public static final int REFUSED = -1;
    public static final int UNKNOWN = -2;

    /** MIUI's own AppOps codes. */
    protected static final int MIUI_OP_AUTO_START = 10008;
    protected static final int MIUI_OP_SHOW_WHEN_LOCKED = 10020;
    protected static final int MIUI_OP_BACKGROUND_START_ACTIVITY = 10021;

    protected final Context context;

    public PermissionCheckerBase(Context context) {
        this.context = context;
    }

    public int checkPermission(int permissionId) {
        switch (permissionId) {
            case 4:
                // a plain ROM does not restrict auto start
                return ALLOWED;
            case 32:
                return canShowOnLockScreen(context) ? ALLOWED : REFUSED;
            case 100:
                return isPowerSettingEnabled(context) ? ALLOWED : REFUSED;
            default:
                return checkOp(permissionId);
        }
    }

    /**
     * Whether the permission is granted; when its state cannot be read, whether defaultValue is
     * the granted status (3).
     */
    public boolean checkPermissionWithContext(Context context, int type, int defaultValue) {
        int status = checkPermission(type);
        if (status == UNKNOWN) {
            return defaultValue == PermissionChecker.GRANTED;
        }
        return status == ALLOWED;
    }

    /** Lock-screen display: MIUI keeps it as an op, elsewhere the user's answer after a manual fix. */
    protected boolean canShowOnLockScreen(Context context) {
        if (RomUtils2.isMiuiRom()) {
            int status = checkOp(MIUI_OP_SHOW_WHEN_LOCKED);
            if (status != UNKNOWN) {
                return status == ALLOWED;
            }
        }
        return PrefsHelper.getInstance(context).getBoolean("screen_lock_display", true);
    }

    /** Popping up from the background: an op on MIUI, the permission provider on vivo. */
    protected boolean isPowerSettingEnabled(Context context) {
        if (RomUtils2.isMiuiRom()) {
            int status = checkOp(MIUI_OP_BACKGROUND_START_ACTIVITY);
            if (status != UNKNOWN) {
                return status == ALLOWED;
            }
        }
        if (DeviceChecker.isVivo()) {
            return VivoRomUtils.isStartBgActivityAllowed(context);
        }
        return PrefsHelper.getInstance(context).getBoolean("start_bg_activity", true);
    }

    /** The auto-start state kept after the user confirmed a manual fix. */
    protected int autoStartFromPrefs() {
        return PrefsHelper.getInstance(context).getBoolean("cm_permission_auto_start", false) ? ALLOWED : REFUSED;
    }

    protected int checkOp(int op) {
        if (context == null) {
            return UNKNOWN;
        }
        try {
            Object appOps = context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int mode = (Integer) method.invoke(appOps, op, Binder.getCallingUid(), context.getPackageName());
            if (mode == AppOpsManager.MODE_ALLOWED) {
                return ALLOWED;
            }
            if (mode == AppOpsManager.MODE_IGNORED || mode == AppOpsManager.MODE_ERRORED) {
                return REFUSED;
            }
            return UNKNOWN;
        } catch (Exception e) {
            return UNKNOWN;
        }
    }
}
