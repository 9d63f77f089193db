package com.obraren.sceneadsdk.statistics.cache.repository;

/**
 * One cached statistics event waiting for upload.
 */
public class Stat {

    public int id;

    public String sessionId;

    public String eventName;

    public String content;

    public long statCacheTime;

    public boolean uploadEnable;

    public boolean uploadSuccess;
}
