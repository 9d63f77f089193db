/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the upload of the app's usage time to the framework's statistics server. There is no server
 * behind it, so the work only logs what it was given.
 */
package com.obraren.sceneadsdk.activityUsageTimeUpload;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * Uploads the usage time and count handed in as input data.
 */
public class UploadWorker extends Worker {

    private static final String TAG = "UploadWorker";

    public UploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        LogUtils.logi(TAG, "usage " + getInputData().getKeyValueMap());
        return Result.success();
    }
}
