package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MiuiUtils {

    public static final int OP_SYSTEM_ALERT_WINDOW = 24;

    public static final int FLAG_BIT_27 = 1 << 27;
    public static final int FLAG_BIT_25 = 1 << 25;
    private static final String miuiVersionName;
    private static final boolean miuiFlag;

    private static final boolean miuiV5;
    private static final boolean miuiV6;
    private static final boolean miuiV7;

    static {
        miuiVersionName = RomUtils2.getSystemProperty("ro.miui.ui.version.name", null);
        miuiFlag = !TextUtils.isEmpty(miuiVersionName);
        miuiV5 = "V5".equals(miuiVersionName);
        miuiV6 = "V6".equals(miuiVersionName);
        miuiV7 = "V7".equals(miuiVersionName);
    }

    public static boolean isMiuiV5() {
        return miuiV5;
    }

    public static boolean isMiuiV6() {
        return miuiV6;
    }

    public static boolean isMiuiV7() {
        return miuiV7;
    }

    public static boolean isMiuiV11() {
        return "V11".equals(RomUtils2.getSystemProperty("ro.miui.ui.version.name", null));
    }

    public static boolean isMiui() {
        return miuiFlag;
    }

    public static String getMiuiVersionName() {
        return miuiVersionName;
    }

    public static boolean isFlagUnset(Context context) {
        boolean isUnset = false;
        if (isMiuiV5()) {
            try {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).applicationInfo;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    isUnset = (appInfo.flags & FLAG_BIT_25) == 0;
                } else {
                    isUnset = (appInfo.flags & FLAG_BIT_27) == 0;
                }
            } catch (PackageManager.NameNotFoundException ignore) {
            }
        }
        return isUnset;
    }

    public static boolean hasMiuiNotch() {
        return "1".equals(RomUtils2.getSystemProperty("ro.miui.notch", "0"));
    }

    public static boolean isSystemAlertAllowed(Context context) {

        String packageName = context.getPackageName();
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            return checkSystemAlertOp(context, info.applicationInfo.uid, packageName);
        } catch (Throwable ignore) {
            return true;
        }
    }

    public static boolean isSystemAlertAllowedStrict(Context context) {

        String packageName = context.getPackageName();
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            return checkSystemAlertOp(context, info.applicationInfo.uid, packageName);
        } catch (Throwable ignore) {
            return true;
        }
    }


    public static boolean isFloatPermitted(Context context) {
        try {
            return isFlagUnset(context);
        } catch (Exception ignore) {
            return false;
        }
    }

    // Returns true when the op mode equals AppOpsManager.MODE_ALLOWED.
    private static boolean checkSystemAlertOp(Context context, int uid, String packageName) {
        boolean isAllowed = false;
        try {
            Class context_cls = Class.forName("android.content.Context");
            Field field = context_cls.getDeclaredField("APP_OPS_SERVICE");
            field.setAccessible(true);
            Object service = field.get(context_cls);
            if (!(service instanceof String)) {
                return false;
            }
            String id = (String) service;
            Object appOpsManager = context_cls
                    .getMethod("getSystemService", String.class)
                    .invoke(context, id);
            Class appOpsManager_cls = Class.forName("android.app.AppOpsManager");
            Field opPostNoticationField = appOpsManager_cls.getDeclaredField("MODE_ALLOWED");
            opPostNoticationField.setAccessible(true);
            int opPostNotification = opPostNoticationField.getInt(appOpsManager_cls);
            Method method = appOpsManager_cls.getMethod("checkOp", int.class, int.class, String.class);
            Object mode = method.invoke(appOpsManager, OP_SYSTEM_ALERT_WINDOW, uid, packageName);
            if (((Integer) mode) == opPostNotification) {
                isAllowed = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAllowed;
    }

    public static String getOsVersionName() {
        return getMiuiVersionName();
    }
}
