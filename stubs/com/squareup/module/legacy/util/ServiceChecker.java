// Stand-in for a keep-alive library (com.squareup.module.legacy, not a Square library), which no
// registry serves.
package com.squareup.module.legacy.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Asks the system whether a service of this app runs.
 */
public final class ServiceChecker {

    private ServiceChecker() {
    }

    /** Whether the service with this class name runs (the system lists only the app's own). */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String serviceClassName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && serviceClassName.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
