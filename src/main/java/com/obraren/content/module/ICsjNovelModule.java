package com.obraren.content.module;

import android.app.Activity;

import com.obraren.content.model.ContentConfig;
import com.obraren.content.novel.NovelParams;

/**
 * Pangle (CSJ) novel module.
 */
public interface ICsjNovelModule {

    void loadNovel(Activity activity, NovelParams params, ContentConfig config);
}
