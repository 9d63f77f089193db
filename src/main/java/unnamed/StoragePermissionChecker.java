package unnamed;

import android.os.Build;

/**
 * Whether files on shared storage may only be touched after the storage permission is granted
 * (runtime permissions, Android 6 and later).
 */
public final class StoragePermissionChecker {

    private StoragePermissionChecker() {
    }

    public static boolean isCheckRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
