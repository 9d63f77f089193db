/*
 * Stand-in for the content SDK's Kuaishou platform module (short video, live shopping): the
 * Kuaishou content SDK is not served by any registry, so it has no content to show and answers
 * through the listener's failure callback. Found by Module through META-INF/services.
 */
package com.obraren.content.platform;

import android.app.Activity;

import com.obraren.content.model.ContentConfig;
import com.obraren.content.module.IKsModule;
import com.obraren.content.video.VideoParams;

public class KsModule implements IKsModule {

    @Override
    public void loadVideo(Activity activity, VideoParams params, ContentConfig config) {
        if (params.getListener() != null) {
            params.getListener().onLoadedError("no Kuaishou content");
        }
    }
}
