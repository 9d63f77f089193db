package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.content.Context;
import android.os.Build;

public class TaskRecord {
    public TaskRecord(Context context, ActivityManager.RecentTaskInfo task) {
        recentTask = task;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TaskRecord(Context context, UsageStats stats) {
        lastTimeStamp = stats.getLastTimeStamp();
    }

    public ActivityManager.RecentTaskInfo recentTask;
    private long lastTimeStamp;

    private AppInfo2 ad;

    public AppInfo2 getAd() {
        return ad;
    }

    public long getLastTimeStamp() {
        return lastTimeStamp;
    }
}
