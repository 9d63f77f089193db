package com.obraren.content.module;

import android.app.Activity;

import com.obraren.content.info.InfoParams;
import com.obraren.content.model.ContentConfig;
import com.obraren.content.video.VideoParams;

/**
 * Pangle (CSJ) news feed and short video module.
 */
public interface ICsjModule {

    void loadInfo(Activity activity, InfoParams params, ContentConfig config);

    void loadVideo(Activity activity, VideoParams params, ContentConfig config);
}
