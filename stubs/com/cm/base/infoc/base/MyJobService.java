// Stand-in for the Cheetah Mobile report SDK com.cm.base.infoc, which no registry serves.
package com.cm.base.infoc.base;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

/**
 * The scheduled job that sends the stored reports while the device is idle and charging: it
 * sends the SDK's timer broadcast, on which the report client uploads its cache.
 */
public class MyJobService extends JobService {

    private static final String ACTION_TIMER = "com.cm.base.infoc.kinfoc.ActivityTimer";

    @Override
    public boolean onStartJob(JobParameters params) {
        sendBroadcast(new Intent(ACTION_TIMER).setPackage(getPackageName()));
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
