/*
 * Tracks foreground sessions and records how long each screen was visible. On resume it stamps
 * resumeTime on the shared ReportManager and starts a new session id when more than 30 seconds
 * have passed since the last pause. On pause it stamps lastPauseTime, queues a record holding both
 * times and the activity name when reporting is enabled, then asks ReportManager to flush cached
 * data. The two callbacks share state only through the ReportManager singleton, so pairing a
 * resume with its pause depends on the system calling them in order.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private long pauseTime;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Logger.logDebug(" onActivityResumed name:" + activity.getLocalClassName());
        ReportManager manager = ReportManager.getInstance();
        String activityName = activity.getLocalClassName();
        Logger.logDebug("======== onResume name:" + activityName);
        manager.resumeTime = System.currentTimeMillis();
        // Example: a pause at 1,000,000 ms and a resume at 1,040,000 ms is a 40,000 ms gap, over
        // 30,000, so a fresh session id is made; a 10,000 ms gap keeps the current one.
        if (manager.resumeTime - manager.lastPauseTime > 30000L) {
            manager.sessionId = UrlParams.generateSessionId();
            Logger.logDebug("setSessionid:" + manager.sessionId);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Logger.logDebug(" onActivityPaused name:" + activity.getLocalClassName());
        this.pauseTime = System.currentTimeMillis();
        ReportManager manager = ReportManager.getInstance();
        String activityName = activity.getLocalClassName();
        Logger.logDebug("======== onPause name:" + activityName);
        manager.lastPauseTime = System.currentTimeMillis();
        if (DeviceInfoHolder.isReportEnabled()) {
            ContentValues values = new ContentValues();
            // resume_time comes from the shared manager, so it is whatever the most recent
            // onActivityResumed stamped.
            values.put("resume_time", manager.resumeTime);
            values.put("pause_time", manager.lastPauseTime);
            values.put("activity_name", activityName);
            ContentRecord cc = new ContentRecord();
            cc.kind = 7;
            cc.values = values;
            cc.table = "86";
            ReportManager.getInstance().enqueue(cc);
        }
        Logger.logDebug("" + activityName);
        // The flush runs on every pause, whether or not a record was queued above.
        manager.reportCacheData(new NoopCallback(InfocClient.getInstance()));
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
