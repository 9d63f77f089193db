package com.obraren.content;

import android.app.Activity;

import com.obraren.content.info.InfoParams;
import com.obraren.content.module.api.SceneXiaomanApi;
import com.obraren.content.novel.NovelParams;
import com.obraren.content.video.VideoParams;

/**
 * Entry of the content SDK: news feeds, novels and short videos of the content platforms.
 */
public interface ContentApi {

    SceneXiaomanApi launchXiaoman(String userId);

    void preloadInfo(Activity activity, InfoParams params);

    void load(Activity activity, NovelParams params);

    void load(Activity activity, VideoParams params);
}
