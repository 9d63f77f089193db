package com.obraren.content.info;

/**
 * Result of a news feed load.
 */
public interface InfoListener {

    void onLoadedError(String msg);
}
