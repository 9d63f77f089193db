package unnamed;

import com.blankj.utilcode.util.Utils;

/**
 * State of an app package on the device, as the main service reports it: 1 installed, 0 not.
 */
public final class PackageStateUtils {

    private PackageStateUtils() {
    }

    public static int getState(String packageName) {
        return AppContext2.isAppInstalled(Utils.getApp(), packageName) ? 1 : 0;
    }
}
