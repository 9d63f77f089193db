/*
 * Stand-in for the content SDK's Baidu news platform module: the Baidu content SDK is not served
 * by any registry, so it has no news to show and answers through the listener's failure callback.
 * Found by Module through META-INF/services.
 */
package com.obraren.content.platform;

import android.app.Activity;
import android.content.Context;

import com.obraren.content.info.InfoParams;
import com.obraren.content.model.ContentConfig;
import com.obraren.content.module.IBaiduModule;

public class BaiduModule implements IBaiduModule {

    private Context applicationContext;

    @Override
    public void loadInfo(Activity activity, InfoParams params, ContentConfig config) {
        applicationContext = activity.getApplicationContext();
        if (params.getListener() != null) {
            params.getListener().onLoadedError("no Baidu content");
        }
    }

    @Override
    public Context getApplicationContent() {
        return applicationContext;
    }
}
