package com.obraren.sceneadsdk.mustangcore;

import android.content.Context;

import androidx.annotation.Keep;

import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

import unnamed.StringDecoder;

/**
 * 某天
 */
@Keep
public class MustangSource extends AdSource {

    private String mustangAppId;

    public String getMustangAppId() {
        return mustangAppId;
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decrypt("");
    }

    @Override
    public void init(Context context, SceneAdParams params) {
        this.mustangAppId = params.getMustangAppId();
        initSucceed();
    }

    @Override
    public boolean isVideoAd(int adStyle) {
        return false;
    }

    @Override
    public boolean canCache(int adStyle) {
        return true;
    }
}
