/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.adcore.ad.view.banner_render;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;

import java.util.List;

/**
 * Fills a native ad's media container: the network's own media view (e.g. a video) when it has
 * one, else the ad's first image.
 */
public class AdvancedBannerRender {

    private final ViewGroup bannerContainer;

    public AdvancedBannerRender(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public void render(NativeAd<?> nativeAd) {
        if (bannerContainer == null || nativeAd == null) {
            return;
        }
        bannerContainer.removeAllViews();
        View advancedView = nativeAd.getAdvancedView();
        if (advancedView != null) {
            if (advancedView.getParent() instanceof ViewGroup) {
                ((ViewGroup) advancedView.getParent()).removeView(advancedView);
            }
            bannerContainer.addView(advancedView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }
        List<String> images = nativeAd.getImageUrlList();
        if (images != null && !images.isEmpty()) {
            ImageView imageView = new ImageView(bannerContainer.getContext());
            imageView.setAdjustViewBounds(true);
            bannerContainer.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Glide.with(imageView).load(images.get(0)).into(imageView);
        }
    }
}
