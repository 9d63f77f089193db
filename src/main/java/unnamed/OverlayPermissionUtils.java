package unnamed;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

import java.util.List;

public class OverlayPermissionUtils {


    @RequiresApi(api = Build.VERSION_CODES.M)
    private static boolean hasRecentUsageStats(Context context) {
        boolean isRecentUse = false;
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usageStatsManager != null) {
            long endTime = System.currentTimeMillis();
            long beginTime = endTime - 60 * 1000;
            List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY,
                    beginTime, endTime);
            if (stats.size() > 0) {
                isRecentUse = true;
            }

        }
        return isRecentUse;
    }

    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                return Settings.canDrawOverlays(context);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return AccessibilityUtils.hasFloatWindowPermission(context);
        } else {
            return true;
        }
    }

    public static boolean checkOpPermission(Context context, String permission) {
        boolean isSuccess = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                int mode = appOpsManager.checkOp(permission, context.getApplicationInfo().uid, context.getPackageName());
                if (mode != AppOpsManager.MODE_ALLOWED) {
                    isSuccess = false;
                }
            } catch (Exception e) {
                isSuccess = false;
            }
        }
        return isSuccess;
    }

    public static boolean isUsageAccessEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return OverlayPermissionUtils.hasRecentUsageStats(context);
        } else {
            return true;
        }
    }

}
