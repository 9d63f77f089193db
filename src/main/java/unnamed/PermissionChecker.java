package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.imusic.ringshow.accessibilitysuper.util.ShortcutPermissionHelper;
import com.test.rommatch.entity.AutoPermission;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class PermissionChecker {

    public static final int GRANTED = 3;
    public static final int DENIED = 2;

    public static final String USAGE_ACCESS_ACTION = "android.settings.USAGE_ACCESS_SETTINGS";
    public static int lastStatus = 0;
    private static final String SECURE_SETTINGS_TYPE = "s";
    private static final String NOTIFICATION_LISTENERS_KEY = "enabled_notification_listeners";
    private static PermissionChecker instance = null;
    private static final int MODE_NONE = 0;
    private static final int MODE_SINGLE = 1;
    private static final int MODE_DOUBLE = 2;
    // 0 = not yet checked, 1 = ordinary model, 2 = excluded or Coolpad model
    private static int cachedRomType;
    public static final int ALLOWED = 3;
    public static final int REFUSED = 2;
    private static final HashSet excludedModels = new HashSet(Arrays.asList("e2303", "e2306", "e2353", "e2312", "e2333", "e2363"));
    private PermissionCheckerBase impl;
    /** The page that asks for runtime permissions (the constructors taking a page). */
    private FragmentActivity host;

    public PermissionChecker(FragmentActivity activity) {
        this.host = activity;
    }

    public PermissionChecker(Fragment fragment) {
        this.host = fragment.requireActivity();
    }

    /** Whether the runtime permission is granted. */
    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(host, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the runtime permissions still missing; emits whether all are granted. */
    public Observable<Boolean> request(String... permissions) {
        boolean all = true;
        for (String permission : permissions) {
            all &= isGranted(permission);
        }
        if (all) {
            return Observable.just(true);
        }
        return PermissionRequestFragment.of(host).request(permissions);
    }

    /** Emits whether every permission still missing may be asked for again with an explanation. */
    public Observable<Boolean> shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission) && !activity.shouldShowRequestPermissionRationale(permission)) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }

    public static void reset() {
    }

    public boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public boolean isGranted(int type) {
        return impl.checkPermission(type) == AppOpsManager.MODE_ALLOWED;
    }

    public int getStatus(int type) {
        return impl.checkPermission(type);
    }

    public PermissionChecker() {
        Context context = ContextProvider.getInstance().getContext();
        String mf = Build.MANUFACTURER.toLowerCase(Locale.getDefault());

        if (mf.contains("huawei")) {
            this.impl = new HuaweiPermissionChecker(context);
        } else if (mf.contains("oppo")) {
            this.impl = new OppoPermissionHelper(context);
        } else if (mf.contains("vivo")) {
            this.impl = new VivoPermissionHelper(context);
        } else if (mf.contains("bbk")) {
            this.impl = new VivoPermissionHelper(context);
        } else if (mf.contains("xiaomi")) {
            this.impl = new XiaomiPermissionHelper(context);
        } else if (mf.contains("meizu")) {
            this.impl = new FlymePermissionChecker(context);
        } else {
            this.impl = new PermissionCheckerBase(context);
        }
    }

    public static boolean isNotificationListenerEnabled(Context context, String targetPackage) {
        boolean enabled = false;
        try {
            String packageName = context.getPackageName();
            String flat = Settings.Secure.getString(context.getContentResolver(), NOTIFICATION_LISTENERS_KEY);
            String other = packageName;
            if (!TextUtils.isEmpty(targetPackage)) {
                other = targetPackage;
            }
            if (flat != null) {
                for (String name : flat.split(":")) {
                    ComponentName cn = ComponentName.unflattenFromString(name);
                    if (cn != null && other.equals(cn.getPackageName())) {
                        enabled = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            enabled = PrefsHelper.getInstance(context).getBoolean("permission_read_notify", false);
        }
        return enabled;
    }

    private static boolean isExcludedModel() {
        return excludedModels.contains(Build.MODEL.toLowerCase());
    }

    public static boolean checkPermissionInfo(Context context, int type) {
        PermissionGuide guide = new PermissionGuide();
        try {
            guide.startGuide(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new ScreenWaiter(context, guide);
        return OneKeyPermissionController.getInstance(context).needRequestPermission();
    }

    public static boolean areNotificationsEnabled2(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean checkBackgroundPermission(Context context) {
        return DeviceUtils.isAccessibilityServiceEnabled(context);
    }

    public static boolean checkUsageStatsAccess(Context context) {
        return hasUsageStatsAccess(context);
    }

    public static boolean isOp32Allowed(Context context) {
        PermissionCheckerBase perCheck = getInstance().impl;
        if (perCheck == null) {
            return false;
        }
        return perCheck.checkPermission(32) == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean hasUsageStatsAccess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (context == null) {
                return false;
            }
            if (isSpecialModel()) {
                long timeMillis = System.currentTimeMillis();
                UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
                List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, timeMillis - SystemClock.uptimeMillis(), timeMillis);
                if (stats == null || stats == Collections.EMPTY_LIST) {
                    return false;
                }
                return true;
            } else {
                boolean allowed = false;
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                int mode = appOpsManager.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), context.getPackageName());
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    allowed = true;
                }
                return allowed;
            }
        }
        return true;
    }

    public static boolean isAutoStartPermitted() {
        if (AutoStartChecker.isSpecialBrand()) {
            return true;
        }
        return getInstance().isGranted(4) || PrefsHelper.getInstance(ContextProvider.getInstance().getContext()).getBoolean("cm_permission_auto_start", false);
    }

    public static boolean canWriteSystemSettings(Context context) {
        if (context == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        if (Build.MODEL.contains("Redmi")) {
            return PrefsHelper.getInstance(ContextProvider.getInstance().getContext()).getBoolean("write_system_setting", false);
        }

        return Settings.System.canWrite(context);
    }

    public static boolean isSpecialPermissionGranted(Context context) {
        return AccessibilityUtils.hasFloatWindowPermission(context);
    }

    public static boolean checkManufacturerPermission(Context context, int type, int defaultValue) {
        PermissionCheckerBase checkerBase = getInstance().impl;
        if (checkerBase == null) {
            return false;
        }
        return checkerBase.checkPermissionWithContext(context, type, defaultValue);
    }

    /**
     * Counts the checked permission types up to and including the first one that is not granted.
     */
    public static int countCheckedPermissions(Context context, int type) {
        Iterator<Integer> it = getPermissionTypes(context, type).iterator();
        int count = 0;
        while (it.hasNext()) {
            count++;
            if (getPermissionStatus(context, it.next().intValue(), DENIED) != GRANTED) {
                return count;
            }
        }
        return count;
    }

    public static boolean isSpecialModel() {
        int type = cachedRomType;
        if (type == MODE_NONE) {
            if (isExcludedModel() || isCoolpadDevice()) {
                type = MODE_DOUBLE;
            } else {
                type = MODE_SINGLE;
            }
            cachedRomType = type;
        }
        return MODE_DOUBLE == type;
    }

    public static synchronized PermissionChecker getInstance() {
        PermissionChecker permissionChecker;
        synchronized (PermissionChecker.class) {
            if (instance == null) {
                instance = new PermissionChecker();
            }
            permissionChecker = instance;
        }
        return permissionChecker;
    }

    public static List getPermissionItems(Context context, int type) {
        PermissionGuide guide = new PermissionGuide();
        try {
            guide.startGuide(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<PermissionRule> permissionRules = guide.rules;
        if (permissionRules == null) {
            permissionRules = new ArrayList<>();
        }
        return permissionRules;
    }

    public static List<Integer> getPermissionTypes(Context context, int type) {
        ArrayList<Integer> permissionTypeList = new ArrayList<>();
        PermissionGuide guide = new PermissionGuide();
        try {
            guide.startGuide(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<PermissionRule> permissionRules = guide.rules;
        if (permissionRules != null) {
            for (PermissionRule permission : permissionRules) {
                permissionTypeList.add(permission.getType());
            }
        }
        return permissionTypeList;
    }

    public static ArrayList<AutoPermission> checkAutoPermissions(ArrayList<AutoPermission> permissionList) {
        if (permissionList == null || permissionList.isEmpty()) {
            return new ArrayList<>();
        }
        for (AutoPermission permission : permissionList) {
            if (getPermissionStatus(ContextProvider.getInstance().getContext(), permission.getType(), 1) == GRANTED) {
                permission.setState(1);
            } else {
                permission.setState(0);
            }
        }
        return permissionList;
    }

    public static boolean isShortcutPermissionGranted() {
        ShortcutPermissionHelper.ShortcutPermissionSolver perSolver = ShortcutPermissionHelper.getInstance().getSolver();
        return perSolver != null && perSolver.hasShortcutPermission();
    }

    public static boolean isPermissionReady(Context context, int type) {
        if (OneKeyPermissionController.suspended) {
            return true;
        }
        if (DeviceChecker.isVivo()) {
            return true;
        }
        List<PermissionRule> items = getPermissionItems(context, type);
        if (items == null || items.isEmpty()) {
            return false;
        }
        for (PermissionRule permissionItem : items) {
            if (permissionItem.getActionBeanList() == null || permissionItem.getActionBeanList().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static boolean areAllPermissionsGranted(Context context, int type) {
        Iterator<Integer> it = getPermissionTypes(context, type).iterator();
        while (it.hasNext()) {
            if (getPermissionStatus(context, it.next().intValue(), DENIED) == DENIED) {
                return false;
            }
        }
        return true;
    }

    private static boolean isCoolpadDevice() {
        return Build.MODEL.toLowerCase().contains("coolpad");
    }

    public static boolean isDefaultDialer(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        if (telecomManager == null) {
            return false;
        }
        return "com.imusic.ringshow".equals(telecomManager.getDefaultDialerPackage());
    }

    public static int getPermissionStatus(Context context, int itemType, int defaultValue) {
        switch (itemType) {
            case 1:
                if (!isSpecialPermissionGranted(context)) {
                    return DENIED;
                }
                return GRANTED;
            case 2:
                if (!isNotificationListenerEnabled(context, "")) {
                    return DENIED;
                }
                return GRANTED;
            case 3:
                PrefsHelper.getInstance(context).initDefault(context);
                if (!isAutoStartPermitted()) {
                    return DENIED;
                }
                return GRANTED;
            case 4:
                if (!checkUsageStatsAccess(context)) {
                    return DENIED;
                }
                return GRANTED;
            default:
                switch (itemType) {
                    case 10:
                        if (!areNotificationsEnabled2(context)) {
                            return DENIED;
                        }
                        return GRANTED;
                    case 11:
                        if (!isShortcutPermissionGranted()) {
                            return 2;
                        }
                        return GRANTED;
                    case 12:
                        if (!checkBackgroundPermission(context)) {
                            return DENIED;
                        }
                        return GRANTED;
                    case 13:
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            return defaultValue;
                        }
                        if (!canDrawOverlays(context)) {
                            return DENIED;
                        }
                        return GRANTED;
                    default:
                        switch (itemType) {
                            case 100:
                                if (!isOp100Allowed()) {
                                    return DENIED;
                                }
                                return GRANTED;
                            case 101:
                                if (!isDefaultDialer(context)) {
                                    return DENIED;
                                }
                                return GRANTED;
                            default:
                                return defaultValue;
                        }
                }
            case 31:
                if (!canWriteSystemSettings(context)) {
                    return DENIED;
                }
                return GRANTED;
            case 32:
                PrefsHelper.getInstance(context).initDefault(context);
                if (!isOp32Allowed(context)) {
                    return DENIED;
                }
                return GRANTED;
        }
    }

    public static boolean isOp100Allowed() {
        PermissionCheckerBase perCheck = getInstance().impl;
        if (perCheck == null) {
            return false;
        }
        return perCheck.checkPermission(100) == AppOpsManager.MODE_ALLOWED;
    }
}
