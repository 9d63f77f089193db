package com.obraren.content.video;

import androidx.fragment.app.Fragment;

/**
 * Result of a short video load: the platform's video page, or why there is none.
 */
public interface VideoListener {

    void onLoaded(Fragment fragment);

    void onLoadedError(String msg);
}
