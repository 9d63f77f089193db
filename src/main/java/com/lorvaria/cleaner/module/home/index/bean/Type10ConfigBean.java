package com.lorvaria.cleaner.module.home.index.bean;

import androidx.annotation.Keep;

/**
 * Server config of the ad shown when the home page is left with the back key (config type 10):
 * the shortest time between two such ads, in seconds, and whether the ad goes before leaving.
 */
@Keep
public class Type10ConfigBean {

    public long adDuration;

    public boolean priorityAd;
}
