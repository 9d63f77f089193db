package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.test.rommatch.R;
import com.test.rommatch.entity.AutoPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import com.annimon.stream.Optional;

/**
 * The special permissions the app asks for on this phone. By default the floating window, auto
 * start, notification access, system settings, lock-screen display and background popups; once
 * necessary_permission_config.json is read, the permissions it names for this phone ("permission")
 * and all it knows ("allpermission").
 */
public final class PermissionHelper2 {

    private static final List<Integer> DEFAULT_TYPES = Arrays.asList(
            ActivityRefresher.TYPE_FLOAT_WINDOW, ActivityRefresher.TYPE_AUTO_START,
            ActivityRefresher.TYPE_NOTIFICATION, ActivityRefresher.TYPE_MODIFY_SYSTEM,
            ActivityRefresher.TYPE_LOCK_SCREEN, ActivityRefresher.TYPE_BACKGROUND_POPUP);

    private static ArrayList<AutoPermission> allPermissions;
    private static boolean configRequested;

    private PermissionHelper2() {
    }

    /** The permissions to repair on this phone. */
    public static synchronized ArrayList<AutoPermission> getPermissionList() {
        ensureLoaded();
        return ActivityRefresher.autoPermissionList;
    }

    public static ArrayList<AutoPermission> getPermissions() {
        return getPermissionList();
    }

    /** Every permission this phone's configuration knows. */
    public static synchronized ArrayList<AutoPermission> getAllPermissionList() {
        ensureLoaded();
        return allPermissions;
    }

    /** The permissions to repair, each with its current state. */
    public static ArrayList<AutoPermission> getCheckedPermissions() {
        return PermissionChecker.checkAutoPermissions(new ArrayList<>(getPermissionList()));
    }

    /** Whether every permission to repair is granted. */
    public static boolean isPermissionGranted() {
        Context context = Utils.getApp();
        for (AutoPermission permission : getPermissionList()) {
            if (PermissionChecker2.getPermissionStatus(context, permission.getType(), PermissionChecker.DENIED) != PermissionChecker.GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted() {
        return isPermissionGranted();
    }

    /** vivo's i管家 pages get their own step-by-step guide for these types. */
    public static boolean useVivoGuide(int type) {
        return DeviceChecker.isVivo() && VivoRomUtils.isVivoOsVersionSupported()
                && (type == ActivityRefresher.TYPE_FLOAT_WINDOW || type == ActivityRefresher.TYPE_AUTO_START
                || type == ActivityRefresher.TYPE_LOCK_SCREEN || type == ActivityRefresher.TYPE_BACKGROUND_POPUP);
    }

    private static void ensureLoaded() {
        Context context = Utils.getApp();
        if (allPermissions == null) {
            allPermissions = build(DEFAULT_TYPES);
        }
        if (ActivityRefresher.autoPermissionList == null) {
            ActivityRefresher.getInstance().init(context, build(DEFAULT_TYPES));
        }
        if (!configRequested) {
            configRequested = true;
            PermissionConfigLoader.loadPermissionConfig(context, PermissionHelper2::applyConfig);
        }
    }

    private static synchronized void applyConfig(Optional<Map<String, List<Integer>>> config) {
        if (!config.isPresent()) {
            return;
        }
        List<Integer> all = config.get().get("allpermission");
        List<Integer> permissions = config.get().get("permission");
        if (all != null && !all.isEmpty()) {
            allPermissions = build(all);
        }
        if (permissions != null && !permissions.isEmpty()) {
            ActivityRefresher.getInstance().init(Utils.getApp(), build(permissions));
        }
    }

    private static ArrayList<AutoPermission> build(List<Integer> types) {
        ArrayList<AutoPermission> list = new ArrayList<>();
        for (Integer type : types) {
            if (type == null || ActivityRefresher.getTypeName(type) == null) {
                continue;
            }
            AutoPermission permission = new AutoPermission(type);
            permission.setTitle(ActivityRefresher.getTypeName(type));
            permission.setDescription(describe(type));
            permission.setIconRes(icon(type));
            list.add(permission);
        }
        return list;
    }

    private static String describe(int type) {
        switch (type) {
            case ActivityRefresher.TYPE_FLOAT_WINDOW:
                return "清理完成后及时提醒";
            case ActivityRefresher.TYPE_AUTO_START:
                return "保持后台实时守护";
            case ActivityRefresher.TYPE_NOTIFICATION:
                return "清理通知栏垃圾消息";
            case ActivityRefresher.TYPE_MODIFY_SYSTEM:
                return "一键优化系统设置";
            case ActivityRefresher.TYPE_LOCK_SCREEN:
                return "锁屏时显示清理进度";
            default:
                return "及时弹出清理提醒";
        }
    }

    private static int icon(int type) {
        switch (type) {
            case ActivityRefresher.TYPE_FLOAT_WINDOW:
                return R.mipmap.ic_permission_float_window;
            case ActivityRefresher.TYPE_AUTO_START:
                return R.mipmap.ic_permission_auto_start;
            case ActivityRefresher.TYPE_NOTIFICATION:
                return R.mipmap.ic_permission_notification;
            case ActivityRefresher.TYPE_MODIFY_SYSTEM:
                return R.mipmap.ic_permission_system_setting;
            case ActivityRefresher.TYPE_LOCK_SCREEN:
                return R.mipmap.ic_permission_lock_screen;
            default:
                return R.mipmap.ic_permission_background_popup;
        }
    }
}
