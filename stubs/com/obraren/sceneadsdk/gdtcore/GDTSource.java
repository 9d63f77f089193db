/*
 * Stand-in for the ad framework's Tencent GDT component (com.obraren.sceneadsdk, not served by
 * any registry).
 */
package com.obraren.sceneadsdk.gdtcore;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

/**
 * The Tencent GDT (YLH) ad network as a source; keeps the app's GDT app id.
 */
public class GDTSource extends AdSource {

    private String appId;

    public String getAppId() {
        return appId;
    }

    @Override
    public String getSourceType() {
        return "GDT";
    }

    @Override
    public void init(Context context, SceneAdParams params) {
        appId = params != null ? params.getGdtAppId() : null;
        initSucceed();
    }
}
