package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class RomUtils4 {
    public static boolean isIntentResolvable(Context context, Intent intent) {
        return intent != null && context.getPackageManager().queryIntentActivities(intent, 1).size() > 0;
    }

    public static Intent getHuaweiSettingsIntent(Context context, String id) {
        Intent intent = new Intent();
        intent.setClassName("com.huawei.systemmanager",
                "com.huawei.systemmanager.SystemManagerMainActivity");
        if(!isIntentResolvable(context, intent)) {
            if(isEmui3_1()) {
                intent.setClassName("com.huawei.systemmanager",
                        "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity");
            } else if(isEmui3_0()) {
                intent.setClassName("com.huawei.systemmanager",
                        "com.huawei.notificationmanager.ui.NotificationManagmentActivity");
            }

            if(!isIntentResolvable(context, intent)) {
                intent.setClassName("com.huawei.systemmanager",
                        "com.huawei.notificationmanager.ui.NotificationManagmentActivity");
            }
        }

        return intent;
    }

    public static boolean hasNavigationBar(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNav;
        if(id != 0) {
            hasNav = rs.getBoolean(id);
            String e = getMainKeysProperty();
            if("1".equals(e)) {
                hasNav = false;
            } else if("0".equals(e)) {
                hasNav = true;
            }
        } else {
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            hasNav = !hasMenuKey;
        }

        return hasNav;
    }

    private static String getMainKeysProperty() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class e = Class.forName("android.os.SystemProperties");
                Method m_get = e.getDeclaredMethod("get", new Class[]{String.class});
                m_get.setAccessible(true);
                return (String)m_get.invoke(null, new Object[]{"qemu.hw.mainkeys"});
            } catch (Throwable t) {
            }
        }

        return null;
    }

    // Returns system UI visibility flags for the current API level.
    public static int getNavigationBarHeight(Context context) {
        return !hasNavigationBar(context) ? 1024 :
                        (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ?
                                8 :
                                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 3846 :
                                        1024));
    }

    public static boolean hasPermanentNavigation(Activity activity) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display newMetric = activity.getWindowManager().getDefaultDisplay();
            Point e = new Point();
            Point oldMetric = new Point();
            newMetric.getSize(e);
            newMetric.getRealSize(oldMetric);
            return oldMetric.y != e.y;
        } else {
            boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(4);
            return !hasMenuKey && !hasBackKey;
        }
    }

    public static boolean isEmui2_3() {
        return RomUtils2.getSystemProperty("ro.build.version.emui",
                "unknown").equalsIgnoreCase("EmotionUI_2.3");
    }

    public static boolean isEmui3_0() {
        return RomUtils2.getSystemProperty("ro.build.version.emui",
                "unknown").equalsIgnoreCase("EmotionUI_3.0");
    }

    public static boolean isEmui3_1() {
        return RomUtils2.getSystemProperty("ro.build.version.emui",
                "unknown").equalsIgnoreCase("EmotionUI_3.1");
    }

    public static boolean isEmui3_0Legacy() {
        return RomUtils2.getSystemProperty("ro.build.version.emui",
                "unknown").equalsIgnoreCase("EmotionUI_3.0");
    }

    public static boolean isEmui30Or31() {
        String version = RomUtils2.getSystemProperty("ro.build.version.emui",
                "unknown");
        return version.equalsIgnoreCase("EmotionUI_3.0") || version.equalsIgnoreCase("EmotionUI_3.1");
    }

    public static boolean isEmui31Or23() {
        String version = RomUtils2.getSystemProperty("ro.build.version.emui",
                "unknown");
        return version.equalsIgnoreCase("EmotionUI_3.1") || version.equalsIgnoreCase("EmotionUI_2.3");
    }
}
