package unnamed;

import android.os.Build;
import android.text.TextUtils;

/**
 * Which ROM the phone runs, as the permission guides need it: the wording of the settings pages
 * ("允许" buttons, the permission or the app name) and whether a guide must bring its task to the
 * front above the settings page.
 */
public final class TaskFrontUtil {

    private TaskFrontUtil() {
    }

    public static boolean isHuawei() {
        return DeviceChecker.isHuaweiDevice();
    }

    public static boolean isOppo() {
        return DeviceChecker.isOppo();
    }

    public static boolean isVivo() {
        return DeviceChecker.isVivo();
    }

    public static boolean isMiuiSystem() {
        return RomUtils2.isMiuiRom();
    }

    /** Android 8 and later call the floating window "显示在其他应用上层". */
    public static boolean isHighVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** MIUI's permission editor answers each permission with an "允许" choice instead of a switch. */
    public static boolean usesAllowButton() {
        return isMiuiSystem();
    }

    /** vivo lists auto start under the permission's name rather than under the app's. */
    public static boolean usesPermissionNameLabel() {
        return isVivo();
    }

    /** Whether the phone runs the named ROM (miui, emui, coloros/oppo, funtouch/vivo, flyme) or brand. */
    public static boolean isRom(String rom) {
        if (TextUtils.isEmpty(rom)) {
            return false;
        }
        switch (rom.trim().toLowerCase()) {
            case "miui":
            case "xiaomi":
                return isMiuiSystem();
            case "emui":
            case "huawei":
                return isHuawei();
            case "coloros":
            case "oppo":
                return isOppo();
            case "funtouch":
            case "vivo":
                return isVivo();
            case "flyme":
            case "meizu":
                return DeviceChecker.isMeizu();
            default:
                return rom.trim().equalsIgnoreCase(Build.MANUFACTURER) || rom.trim().equalsIgnoreCase(Build.BRAND);
        }
    }
}
