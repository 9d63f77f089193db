package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RomUtils2 {

    private static final int FLAG_HIGH_BIT = 0x08000000;
    private static final int FLAG_LOW_BIT = 0x02000000;
    private static final String VERSION_NAME = "3.3.29";
    private static final int OP_SYSTEM_ALERT_WINDOW = 24; // 对应android.app.AppOpsManager.OP_SYSTEM_ALERT_WINDOW

    private static List MODEL_LIST = new ArrayList();

    private static final String[] SPECIAL_MODELS = {
            "Xiaomi:MI 3",
            "Xiaomi:MI 3W",
            "samsung:SM-G9250"
    };

    static {
        Collections.addAll(MODEL_LIST, SPECIAL_MODELS);
    }

    public static boolean isNexus() {
        String deviceModel = Build.MODEL;
        return deviceModel != null && deviceModel.contains("Nexus");
    }

    public static boolean isOppoV14() {
        String oppoVer = getSystemProperty("ro.build.version.opporom", "");
        boolean isOppoV14 = Build.MANUFACTURER.equals("OPPO") && oppoVer.indexOf("V1.4") >= 0;
        return isOppoV14;
    }

    public static boolean isOppoV140() {
        return getSystemProperty("ro.build.version.opporom", "").toLowerCase().startsWith("v1.4.0");
    }

    public static boolean isOppoV2Rom() {
        return getSystemProperty("ro.build.version.opporom", "").toLowerCase().startsWith("v2");
    }

    public static boolean isOppoV2Brand() {
        boolean isOppoV2;
        String systemProperty = getSystemProperty("ro.build.version.opporom", "unkonw");
        String deviceBrand = Build.BRAND;
        if (systemProperty == null || deviceBrand == null || !deviceBrand.toLowerCase().equalsIgnoreCase("oppo") || !systemProperty.toLowerCase().startsWith("v2")) {
            isOppoV2 = false;
        } else {
            isOppoV2 = true;
        }
        return isOppoV2;
    }

    public static boolean isOppoV3() {
        return getSystemProperty("ro.build.version.opporom", "").toLowerCase().startsWith("v3");
    }

    public static boolean isSamsung() {
        String deviceBrand = Build.BRAND;
        return deviceBrand != null && deviceBrand.contains("samsung");
    }

    public static boolean isVivoOsNot2() {
        return isVivoOs2() && !isVivoOs25Or4();
    }

    public static boolean isVivoOs25Or4() {
        String displayId = getVivoOsDisplayId();
        if (TextUtils.isEmpty(displayId)) {
            return false;
        }
        return !TextUtils.isEmpty(displayId) && (displayId.toLowerCase().contains("os_2.6") || displayId.toLowerCase().contains("os_2.5.1") || displayId.toLowerCase().contains(
                "os_2.5") || displayId.toLowerCase().contains("os_3.") || displayId.toLowerCase().contains("os_4."));
    }

    public static boolean isVivoOs2() {
        String displayId = getVivoOsDisplayId();
        if (TextUtils.isEmpty(displayId)) {
            return false;
        }
        return !TextUtils.isEmpty(displayId) && displayId.toLowerCase().contains("os_2");
    }

    public static boolean isVivoOs3() {
        String displayId = getVivoOsDisplayId();
        if (TextUtils.isEmpty(displayId)) {
            return false;
        }
        return !TextUtils.isEmpty(displayId) && displayId.toLowerCase().contains("os_3");
    }

    public static boolean isVivoX9() {
        return "vivo X9".equalsIgnoreCase(Build.MODEL);
    }

    public static boolean isVivoY53() {
        return "vivo Y53".equalsIgnoreCase(Build.MODEL);
    }

    public static boolean isVivoY66() {
        return "vivo Y66".equalsIgnoreCase(Build.MODEL);
    }

    public static boolean isVivoY66L() {
        return "vivo Y66L".equalsIgnoreCase(Build.MODEL);
    }

    public static boolean isXiaomiBrand() {
        return "xiaomi".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean hasPrivilegedOps() {
        return TaskFrontUtil.isMiuiSystem();
    }

    public static boolean isXiaomiDevice() {
        if (hasPrivilegedOps()) {
            return true;
        }
        String deviceManufacturer = Build.MANUFACTURER;
        return deviceManufacturer != null && deviceManufacturer.equalsIgnoreCase("Xiaomi");
    }

    private static boolean checkOpAllowed(Context context, int uid, String pkg) {
        try {
            Field opsServiceField;
            Class<?> contextClass = Class.forName("android.content.Context");
            opsServiceField = contextClass.getDeclaredField("APP_OPS_SERVICE");
            opsServiceField.setAccessible(true);
            Object opsServiceName = opsServiceField.get(contextClass);
            if (opsServiceName instanceof String) {
                Field modeAllowedField;
                Object systemService = contextClass.getMethod("getSystemService", new Class[]{String.class}).invoke(context, new Object[]{(String) opsServiceName});
                Class<?> appOpsClass = Class.forName("android.app.AppOpsManager");
                modeAllowedField = appOpsClass.getDeclaredField("MODE_ALLOWED");
                modeAllowedField.setAccessible(true);
                Method checkOp = appOpsClass.getMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
                Object mode = checkOp.invoke(systemService, new Object[]{Integer.valueOf(OP_SYSTEM_ALERT_WINDOW), Integer.valueOf(uid), pkg});
                if (((Integer) mode).intValue() != modeAllowedField.getInt(appOpsClass)) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isOpAllowed(Context context) {
        if (!hasPrivilegedOps() && !isMiuiV5To7()) {
            return false;
        }

        Context applicationContext = context.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        try {
            ApplicationInfo applicationInfo = applicationContext.getPackageManager().getPackageInfo(packageName, 0).applicationInfo;
            if (isMiuiV6Or7()) {
                return checkOpAllowed(applicationContext, applicationInfo.uid, packageName);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return (applicationInfo.flags & 0x02000000) == 0;
            } else {
                return (applicationInfo.flags & 0x08000000) == 0;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isVivoY66OrX9Sdk23() {
        String deviceModel = Build.MODEL;
        boolean matchDeviceModel = "vivo Y66".equalsIgnoreCase(deviceModel) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && "vivo X9".equalsIgnoreCase(deviceModel));
        return matchDeviceModel;
    }

    public static void runDelayedCheck(Context context, boolean isAllow, Handler handler) {
        if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
            if (isEmui23() || isEmui3()) {
                PermissionSettings.openForEmui(context, context.getPackageName(), isAllow);
            } else if (hasPrivilegedOps() || isMiuiV5To7()) {
                PermissionSettings.open(context, context.getPackageName(), isAllow);
            } else {
                PermissionSettings.open(context, context.getPackageName(), isAllow);
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isEmui23() || isEmui3()) {
                        isEmui23();
                    } else {
                        if (!hasPrivilegedOps()) {
                            isMiuiV5To7();
                        }
                        isMiuiV6Or7();
                    }
                }
            }, 500);
        }


    }

    public static boolean hasHuaweiOpPermission(Context context) {
        if (!isHuawei()) {
            return false;
        }
        Context applicationContext = context.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        try {
            return checkOpAllowed(applicationContext, applicationContext.getPackageManager().getPackageInfo(packageName, 0).applicationInfo.uid, packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean checkOpsPermission(Context context) {
        int intValue;
        try {
            Object systemService = context.getSystemService("appops");
            if (systemService == null) {
                return false;
            }
            Method checkOpMethod = systemService.getClass().getMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            if (checkOpMethod == null) {
                return false;
            }
            intValue = ((Integer) checkOpMethod.invoke(systemService, new Object[]{Integer.valueOf(OP_SYSTEM_ALERT_WINDOW), Integer.valueOf(Binder.getCallingUid()), context.getPackageName()})).intValue();
        } catch (Exception e) {
            return false;
        }
        if (intValue == 0) {
            return true;
        }
        return false;
    }

    private static String getSystemPropertyReflect(String propName, String defaultValue) {
        String currentValue = "";
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", new Class[]{String.class, String.class});
            currentValue = (String) method.invoke(spClz, new Object[]{propName, defaultValue});
        } catch (Exception e) {
            return defaultValue;
        }
        return currentValue;
    }


    public static String getSystemProperty(String propName, String defaultValue) {
        String currentValue = "";
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", new Class[]{String.class, String.class});
            currentValue = (String) method.invoke(null, new Object[]{propName, defaultValue});
        } catch (Exception e) {
            return defaultValue;
        }
        return currentValue;
    }

    public static String getVivoOsDisplayId() {
        return getSystemPropertyReflect("ro.vivo.os.build.display.id", "");
    }

    public static boolean isAsus() {
        String deviceModel = Build.MODEL;
        if (!TextUtils.isEmpty(deviceModel) && deviceModel.contains("ASUS_")) {
            return true;
        }
        String deviceName = Build.DEVICE;
        return !TextUtils.isEmpty(deviceName) && deviceName.contains("ASUS_");
    }

    public static boolean isHuawei() {
        return isEmui23() || isHuaweiEmui23Brand() || isEmui3() || isEmui31() || isEmui4() || isEmui50();
    }

    public static boolean isHuaweiEmui23Brand() {
        return Build.DISPLAY.contains("EMUI2.3") && "Huawei".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isEmui23() {
        //  华为2.3的判断

        boolean systemProperty = getSystemProperty("ro.build.version.emui", "unkonw").equalsIgnoreCase("EmotionUI_2.3");
        if (systemProperty) {
            return true;
        }

        boolean display = Build.DISPLAY.contains("EMUI2.3") && "Huawei".equalsIgnoreCase(Build.BRAND);
        return display;
    }

    public static boolean isEmui3() {
        boolean result = false;
        String emuiVersion = getSystemProperty("ro.build.version.emui", "unkonw");
        if (emuiVersion.startsWith("EmotionUI_3")) {
            result = true;
        }
        return result;
    }

    public static boolean isEmui31() {
        return getSystemProperty("ro.build.version.emui", "unkonw").equalsIgnoreCase("EmotionUI_3.1");
    }

    public static boolean isEmui4() {
        String emuiVersion = getSystemProperty("ro.build.version.emui", "unkonw");
        return emuiVersion.startsWith("EmotionUI_4");
    }

    public static boolean isEmui50() {
        String emuiVersion = getSystemProperty("ro.build.version.emui", "unkonw");
        return emuiVersion.startsWith("EmotionUI_5.0");
    }

    public static boolean isFlymeOs4() {
        return Build.DISPLAY.matches("Flyme OS 4.\\d{1,2}.\\d{1,2}.*");
    }

    public static boolean isFlymeOs5() {
        String display = Build.DISPLAY;
        return display.matches("Flyme OS 5.\\d{1,2}.\\d{1,2}.*") || display.matches("Flyme 5.\\d{1,2}.\\d{1,2}.*");
    }

    public static boolean isFlymeOs6() {
        return Build.DISPLAY.matches("Flyme 6.\\d{1,2}.\\d{1,2}.*");
    }

    public static boolean isInModelList() {
        return MODEL_LIST.contains(Build.MANUFACTURER + ":" + Build.MODEL);
    }

    private static boolean isMiuiVersionAllowed() {
        try {
            String systemVersionName = getSystemProperty("ro.build.version.incremental", "unkonw");
            if (TextUtils.isEmpty(systemVersionName)) {
                return false;
            }
            String[] systemVersionNames;
            if (containsLetter(systemVersionName)) {
                if (systemVersionName.startsWith("JLB")) {
                    float tempVersion = Float.valueOf(systemVersionName.substring(3, systemVersionName.length())).floatValue();
                    if (tempVersion < 22.0f) {
                        return false;
                    }
                }
            } else {
                systemVersionNames = systemVersionName.split("\\.");
                int length;
                String[] versionNames = VERSION_NAME.split("\\.");
                if (systemVersionNames.length > versionNames.length) {
                    length = versionNames.length;
                } else {
                    length = systemVersionNames.length;
                }
                for (int i = 0; i < length; i++) {
                    if (!TextUtils.isEmpty(systemVersionNames[i]) && TextUtils.isDigitsOnly(systemVersionNames[i])) {
                        if (!TextUtils.isEmpty(versionNames[i]) && !TextUtils.isDigitsOnly(versionNames[i])) {
                            break;
                        }
                        int systemVersion = Integer.parseInt(systemVersionNames[i]);
                        int releasedVersion = Integer.parseInt(versionNames[i]);
                        if (systemVersion != releasedVersion) {
                            return systemVersion > releasedVersion;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    public static boolean isLeX620() {
        return "Le X620".equals(Build.MODEL);
    }

    private static boolean containsLetter(String text) {
        if (TextUtils.isEmpty(text)) return false;
        for (int i = 0; i < text.length(); i++)
            if (Character.isLetter(text.charAt(i)))
                return true;
        return false;
    }

    public static boolean isMiuiRom() {
        boolean result = !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name", null));
        return result;
    }


    public static boolean isMiuiV6Or7() {
        String miuiVersion = getSystemProperty("ro.miui.ui.version.name", "unkonw");
        if ((!miuiVersion.equalsIgnoreCase("V6")) && (!miuiVersion.equalsIgnoreCase("V7"))) {
            return false;
        }
        return isMiuiVersionAllowed();

    }

    public static boolean isMiuiV5To7() {

        String miuiVersion = getSystemProperty("ro.miui.ui.version.name", "unkonw");
        if ((!miuiVersion.equalsIgnoreCase("V5")) && (!miuiVersion.equalsIgnoreCase("V6")) && (!miuiVersion.equalsIgnoreCase("V7"))) {
            return false;
        }

        return isMiuiVersionAllowed();
    }

    public static boolean isMiuiV8() { //  MIUI V8 的判断
        boolean result = false;
        String miuiVersion = getSystemProperty("ro.miui.ui.version.name", "unkonw");
        if (miuiVersion.equalsIgnoreCase("V8")) {
            result = true;
        }
        return result;
    }

    public static boolean isMiuiV9() { //  MIUI V9 的判断
        boolean result = false;
        String miuiVersion = getSystemProperty("ro.miui.ui.version.name", "unkonw");
        if (miuiVersion.equalsIgnoreCase("V9")) {
            result = true;
        }
        return result;
    }
}
