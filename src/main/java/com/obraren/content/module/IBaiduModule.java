package com.obraren.content.module;

import android.app.Activity;
import android.content.Context;

import com.obraren.content.info.InfoParams;
import com.obraren.content.model.ContentConfig;

/**
 * Baidu news feed module.
 */
public interface IBaiduModule {

    void loadInfo(Activity activity, InfoParams params, ContentConfig config);

    /** The application context the module was started with. */
    Context getApplicationContent();
}
