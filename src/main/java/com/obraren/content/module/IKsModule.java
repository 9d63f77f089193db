package com.obraren.content.module;

import android.app.Activity;

import com.obraren.content.model.ContentConfig;
import com.obraren.content.video.VideoParams;

/**
 * Kuaishou short video and live shopping module.
 */
public interface IKsModule {

    void loadVideo(Activity activity, VideoParams params, ContentConfig config);
}
