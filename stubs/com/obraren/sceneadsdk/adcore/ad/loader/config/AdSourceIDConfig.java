/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the server's ids of one ad network.
 */
package com.obraren.sceneadsdk.adcore.ad.loader.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The app id, key and secret the app uses with one ad network, and how that network bids.
 */
public class AdSourceIDConfig {

    public String appId;

    public String appKey;

    public String appSecret;

    public Integer bidType;

    /**
     * @return the ids and keys that are set, in the order id, key, secret
     */
    public List<String> toList() {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(appId)) {
            list.add(appId);
        }
        if (!TextUtils.isEmpty(appKey)) {
            list.add(appKey);
        }
        if (!TextUtils.isEmpty(appSecret)) {
            list.add(appSecret);
        }
        return list;
    }

    @Override
    public String toString() {
        return "AdSourceIDConfig{appId=" + appId + ", appKey=" + appKey + ", bidType=" + bidType + "}";
    }
}
