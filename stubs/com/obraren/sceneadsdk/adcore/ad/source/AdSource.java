/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the base of one ad network ("source") as the loaders see it.
 */
package com.obraren.sceneadsdk.adcore.ad.source;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

/**
 * One ad network: its type name, its initialisation and what its ads can do.
 */
public abstract class AdSource {

    private volatile boolean ready;

    private String realSourceType;

    public abstract String getSourceType();

    /**
     * Starts the network's SDK; an implementation calls {@link #initSucceed()} once it is usable.
     */
    public abstract void init(Context context, SceneAdParams params);

    public void initSucceed() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Passes the user's choice about personalised ads on to the network.
     */
    public void personalEnable(boolean enable) {
    }

    public boolean canCache(int adStyle) {
        return true;
    }

    public boolean isVideoAd(int adStyle) {
        return false;
    }

    public int getVersionCode() {
        return 0;
    }

    public String getVersionName() {
        return "";
    }

    /**
     * The network that really served the ad when this source mediates others; its own type
     * until one is set.
     */
    public String getRealSourceType() {
        return realSourceType != null ? realSourceType : getSourceType();
    }

    public void setRealSourceType(String realSourceType) {
        this.realSourceType = realSourceType;
    }
}
