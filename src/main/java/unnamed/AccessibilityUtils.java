package unnamed;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

public class AccessibilityUtils {

    private static final String VIVO_Y83A_MODEL = "vivo Y83A";

    private static final String VIVO_NEX_A_MODEL = "vivo NEX A";

    private static final String VIVO_Y51A_MODEL = "vivo Y51A";

    public static final int PERMISSION_CODE = 45;

    private static final int OP_SYSTEM_ALERT_WINDOW = 24;

    /**
     * 检测悬浮窗权限
     *
     * @param sdkInt   sdk 版本
     * @param context
     * @return true有悬浮窗权限
     */
    private static boolean checkOverlayPermission(int sdkInt, Context context) {
        final String modle = Build.MODEL;
        if (VIVO_Y83A_MODEL.equals(modle) || VIVO_NEX_A_MODEL.equals(modle) || VIVO_Y51A_MODEL.equals(modle)) {
            return VivoRomUtils.isFloatWindowAllowed(context) | canDrawOverlaysReflect(ContextProvider.getInstance().getContext());
        }
        if (sdkInt < 24) {
            return VivoRomUtils.isFloatWindowAllowed(context);
        } else {
            return VivoRomUtils.hasFloatWindowPermission(context);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean canDrawOverlaysReflect(Context context) {
        Boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Method canDrawOverlays = Settings.class.getDeclaredMethod("canDrawOverlays", new Class[]{Context.class});
                result = (Boolean) canDrawOverlays.invoke(null, new Object[]{context});
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            result = true;
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean checkOpReflect(Context context, int op) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Object object = context.getSystemService("appops");
                Class localClass = object.getClass();
                Class[] arrayOfClass = new Class[3];
                arrayOfClass[0] = Integer.TYPE;
                arrayOfClass[1] = Integer.TYPE;
                arrayOfClass[2] = String.class;

                Method method = localClass.getDeclaredMethod("checkOp", arrayOfClass);
                int mode = ((Integer) method.invoke(object, new Object[]{Integer.valueOf(op), Integer.valueOf(Binder.getCallingUid()), context.getPackageName()})).intValue();
                return mode == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                Logger2.error("HJW", e.getMessage());
            }
        } else {
            Logger2.error("HJW", "Below API 19 cannot invoke!");
        }
        return false;
    }

    /**
     * 根据不同机型与版本，查询是否有悬浮窗权限
     *
     * @param context context
     * @return true if has permission else false
     */
    public static boolean hasFloatWindowPermission(Context context) {
        return !needsOverlayCheck() || checkFloatWindowByRom(context);
    }

    /**
     * 检查悬浮窗权限
     *
     * @param context context
     */
    private static boolean checkFloatWindowByRom(Context context) {
        if (context == null) {
            return false;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (RomUtils2.isInModelList() || Build.MODEL.contains("Redmi")) {
            return PrefsHelper.getInstance(context).getBoolean("float_window_permission", false);
        } else if (RomUtils2.hasPrivilegedOps() || RomUtils2.isMiuiV5To7()) {
            return !RomUtils2.isOpAllowed(context) || MiuiUtils.isFloatPermitted(context);
        } else if ((RomUtils2.isHuawei() && sdkInt >= Build.VERSION_CODES.N)
                || RomUtils2.isMiuiV9() || RomUtils2.isLeX620()) {
            return RomUtils2.checkOpsPermission(context);
        } else if (RomUtils2.isVivoY66OrX9Sdk23() || RomUtils2.isVivoY66L() || RomUtils2.isVivoY53()) {
            return VivoRomUtils.hasFloatWindowPermission(context);
        } else if (RomUtils2.isHuawei()) {
            return !RomUtils2.hasHuaweiOpPermission(context);
        } else if (VivoRomUtils.isVivoRomSupported()) {
            return checkOverlayPermission(sdkInt, context);
        } else {
            if (sdkInt >= 23) {
                return canDrawOverlaysReflect(context);
            } else {
                if (sdkInt >= 19) {
                    return checkOpReflect(context, OP_SYSTEM_ALERT_WINDOW);
                } else {
                    return (context.getApplicationInfo().flags & (1 << 27))
                            == (1 << 27);
                }
            }
        }
    }

    /**
     * 检查是否有 Activity 能处理 cmd 的 Intent
     *
     * @param context context
     * @param cmd     cmd
     * @return 没有可处理的 Activity 时返回 true, 否则(包括查询失败) false
     */
    public static boolean hasActivityForIntent(Context context, RuleAction cmd) {
		if (context != null && cmd != null){
			PackageManager pm = context.getPackageManager();
			Intent intent = cmd.buildIntent();
			int size;
			try {
				size = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size();
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return size <= 0;
		}
		return false;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean needsOverlayCheck() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP || RomUtils2.hasPrivilegedOps() || RomUtils2.isMiuiV9() || RomUtils2.isMiuiV8() || RomUtils2.isMiuiV5To7()
                || RomUtils2.isHuawei() || RomUtils2.isLeX620() || FlymeUtils.isFlymeOsAtLeast(PERMISSION_CODE) || SpecialRomUtils.isSpecialRom()
                || VivoRomUtils.isVivoRomSupported();
    }

    public static boolean openPermissionSettings(Context context, RuleAction ruleAction) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(ruleAction.getPackageName(), "com.miui.permcenter.permissions.PermissionsEditorActivity"));
            intent.setPackage(ruleAction.getPackageName());
            String uriData = ruleAction.getData();
            if (uriData != null) {
                intent.setData(Uri.parse(uriData));
            }
            ruleAction.applyExtras(intent);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
