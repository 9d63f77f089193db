/*
 * Stand-in for the content SDK's Pangle (CSJ) platform modules (news, short video, novels): the
 * Pangle content SDK is not served by any registry, so it has no content to show and answers
 * through the listener's failure callback. Found by Module through META-INF/services.
 */
package com.obraren.content.platform;

import android.app.Activity;

import com.obraren.content.info.InfoParams;
import com.obraren.content.model.ContentConfig;
import com.obraren.content.module.ICsjModule;
import com.obraren.content.module.ICsjNovelModule;
import com.obraren.content.novel.NovelParams;
import com.obraren.content.video.VideoParams;

public class CsjModule implements ICsjModule, ICsjNovelModule {

    private static final String NO_CONTENT = "no Pangle content";

    @Override
    public void loadInfo(Activity activity, InfoParams params, ContentConfig config) {
        if (params.getListener() != null) {
            params.getListener().onLoadedError(NO_CONTENT);
        }
    }

    @Override
    public void loadVideo(Activity activity, VideoParams params, ContentConfig config) {
        if (params.getListener() != null) {
            params.getListener().onLoadedError(NO_CONTENT);
        }
    }

    @Override
    public void loadNovel(Activity activity, NovelParams params, ContentConfig config) {
        if (params.getListener() != null) {
            params.getListener().onLoadedError(NO_CONTENT);
        }
    }
}
