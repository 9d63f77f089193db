/*
 * Stand-in for the content SDK's Xiaoman novel platform module: the Xiaoman SDK is not served by
 * any registry, so it has no novels to show and answers through the listener's failure callback.
 * Found by Module through META-INF/services.
 */
package com.obraren.content.platform;

import android.app.Activity;

import com.obraren.content.model.ContentConfig;
import com.obraren.content.module.IXiaomanNovelModule;
import com.obraren.content.novel.NovelParams;

public class XiaomanNovelModule implements IXiaomanNovelModule {

    @Override
    public void loadNovel(Activity activity, NovelParams params, ContentConfig config) {
        if (params.getListener() != null) {
            params.getListener().onLoadedError("no Xiaoman content");
        }
    }
}
