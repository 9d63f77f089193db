package unnamed;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.content.Context;

/**
 * When one application was last used, taken from the usage statistics or, on old systems,
 * from the recent-task list (where being listed means "used recently").
 */
public class AppUsageRecord {
    private final long lastTimeUsed;

    public AppUsageRecord(Context context, UsageStats stats) {
        this.lastTimeUsed = stats.getLastTimeUsed();
    }

    public AppUsageRecord(Context context, ActivityManager.RecentTaskInfo task) {
        this.lastTimeUsed = System.currentTimeMillis();
    }

    public long getLastTimeUsed() {
        return lastTimeUsed;
    }
}
