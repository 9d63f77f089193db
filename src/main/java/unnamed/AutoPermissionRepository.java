package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.test.rommatch.entity.AutoPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * The special permissions the app asks the user for (float window, auto start, notification ...)
 * and the ways to ask: the one-key repair, or the setting page of the permission as the ROM's
 * rules give it (else the app's detail page). A normal request waits while permission requests
 * are switched off ({@link ActivityRefresher#isEnabled()}); a priority request goes anyway.
 */
public final class AutoPermissionRepository {
    private static Context sContext;

    private AutoPermissionRepository() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The permissions configured for this device; empty before the configuration is loaded. */
    public static List<AutoPermission> getAutoPermissions() {
        ArrayList<AutoPermission> list = ActivityRefresher.autoPermissionList;
        return list != null ? list : new ArrayList<>();
    }

    public static boolean hasPermission(String permission, Context context) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the ROM's permission rules are known, so permissions can be asked for one by one. */
    public static boolean isSupported() {
        RomRuleSet rules = ActivityRefresher.getInstance().getPermissionHolder();
        return sContext != null && rules != null && rules.getRules() != null && !rules.getRules().isEmpty();
    }

    public static void requestFromActivity(Activity activity, boolean oneKey, int type) {
        if (ActivityRefresher.isEnabled()) {
            request(activity, type, oneKey);
        }
    }

    public static void requestPriorityFromActivity(Activity activity, int type, boolean oneKey) {
        request(activity, type, oneKey);
    }

    public static void requestFromFragment(Fragment fragment, boolean oneKey, int type) {
        if (ActivityRefresher.isEnabled() && fragment.getActivity() != null) {
            request(fragment.getActivity(), type, oneKey);
        }
    }

    public static void requestPriorityFromFragment(Fragment fragment, int type, boolean oneKey) {
        if (fragment.getActivity() != null) {
            request(fragment.getActivity(), type, oneKey);
        }
    }

    public static void openSettingFromActivity(Activity activity, int type, int requestCode) {
        activity.startActivityForResult(settingIntent(type), requestCode);
    }

    public static void openSettingFromFragment(Fragment fragment, int type, int requestCode) {
        fragment.startActivityForResult(settingIntent(type), requestCode);
    }

    private static void request(Activity activity, int type, boolean oneKey) {
        if (oneKey) {
            OneKeyPermissionController.startRepairActivity(activity);
        } else {
            activity.startActivity(settingIntent(type));
        }
    }

    private static Intent settingIntent(int type) {
        Intent intent = ActivityRefresher.getInstance().getPermissionIntent(type);
        return intent != null ? intent : ActivityRefresher.getInstance().getAppDetailIntent();
    }
}
