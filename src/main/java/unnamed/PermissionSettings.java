package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.elravo.keeplivedemo.utils.AppUtils;

/** Opens the floating-window setting of a package, unless it is allowed already. */
public final class PermissionSettings {

    private PermissionSettings() {
    }

    /** MIUI's permission editor, else the system's overlay page, else the app's detail page. */
    public static void open(Context context, String packageName, boolean allowed) {
        if (allowed) {
            return;
        }
        Intent intent;
        if (RomUtils2.isMiuiRom()) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + packageName));
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        }
        start(context, intent);
    }

    /** EMUI 2.3 / 3.x keep the floating window in the phone manager's "悬浮窗管理". */
    public static void openForEmui(Context context, String packageName, boolean allowed) {
        if (allowed) {
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"));
        if (!start(context, intent)) {
            open(context, packageName, false);
        }
    }

    private static boolean start(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return AppUtils.startActivitySafely(context, intent);
    }
}
