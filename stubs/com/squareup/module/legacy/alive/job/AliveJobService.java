// Stand-in for a keep-alive library (com.squareup.module.legacy, not a Square library), which no
// registry serves.
package com.squareup.module.legacy.alive.job;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * The wake-up job: running it starts the app's process, whose start-up brings its services back,
 * so the job itself has nothing left to do.
 */
public class AliveJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
