// Stand-in for a keep-alive library (com.squareup.module.legacy, not a Square library), which no
// registry serves.
package com.squareup.module.legacy.alive.job;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

/**
 * Schedules the wake-up job that brings the app's process back after it was stopped.
 */
public final class RegisterJobUtils {

    private static final int JOB_ID = 0x5A11;
    private static final long INTERVAL_MS = 15 * 60 * 1000L;

    private RegisterJobUtils() {
    }

    public static void scheduleJob(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) {
            return;
        }
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, AliveJobService.class))
                .setPeriodic(INTERVAL_MS)
                .setPersisted(false)
                .build();
        scheduler.schedule(job);
    }
}
