/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.adcore.core;

import android.view.ViewGroup;

import com.obraren.sceneadsdk.adcore.ad.view.style.INativeAdRenderFactory;

/**
 * How an {@link AdWorker} shows its ad: the container for banner/native ads and an optional
 * custom render.
 */
public class AdWorkerParams {

    private ViewGroup bannerContainer;

    private INativeAdRenderFactory cusStyleRenderFactory;

    private boolean disPlayMarquee;

    private String videoTips;

    private boolean vAdPosIdRequestMode;

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public INativeAdRenderFactory getCusStyleRenderFactory() {
        return cusStyleRenderFactory;
    }

    public void setCusStyleRenderFactory(INativeAdRenderFactory cusStyleRenderFactory) {
        this.cusStyleRenderFactory = cusStyleRenderFactory;
    }

    public boolean isDisPlayMarquee() {
        return disPlayMarquee;
    }

    public String getVideoTips() {
        return videoTips;
    }

    public boolean isVAdPosIdRequestMode() {
        return vAdPosIdRequestMode;
    }
}
