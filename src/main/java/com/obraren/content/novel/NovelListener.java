package com.obraren.content.novel;

/**
 * Result of a novel load.
 */
public interface NovelListener {

    void onLoadedError(String msg);
}
