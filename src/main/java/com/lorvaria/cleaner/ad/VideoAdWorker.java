package com.lorvaria.cleaner.ad;

import android.app.Activity;

import com.lorvaria.cleaner.view.AutoHandleAdWorker;

/**
 * Worker of a reward-video ad position: the video is loaded ahead (preload) and shown when the
 * page asks for it.
 */
public class VideoAdWorker extends AutoHandleAdWorker {

    public VideoAdWorker(Activity activity, String positionId) {
        super(activity, positionId);
    }

    /**
     * Loads the video before it is shown.
     */
    public void preload() {
        load();
    }
}
