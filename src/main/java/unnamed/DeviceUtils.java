package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/** Device facts for the permission repair: the app's accessibility service and the rule files' folder. */
public final class DeviceUtils {

    private static final String PERMISSION_DIR = "permission";

    private DeviceUtils() {
    }

    /** Folder where downloaded permission rule files are kept (created when missing). */
    public static String getPermissionDirPathDefault() {
        Context context = Utils.getApp();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, PERMISSION_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Whether one of this app's accessibility services is switched on. */
    public static boolean isAccessibilityServiceEnabled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            if (Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED) != 1) {
                return false;
            }
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
        String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(services)) {
            return false;
        }
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(services);
        String prefix = context.getPackageName() + "/";
        while (splitter.hasNext()) {
            if (splitter.next().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
