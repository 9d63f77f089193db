/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the built-in native ad style.
 */
package com.obraren.sceneadsdk.adcore.ad.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;

import java.util.List;

/**
 * Gives the render for a native ad style. There is one built-in style: title, media, text and
 * button one under the other.
 */
public final class NativeAdLayFactory {

    private NativeAdLayFactory() {
    }

    public static INativeAdRender getNativeAdRender(int adStyle, Context context, ViewGroup adContainer, NativeAd<?> nativeAd) {
        return new PlainNativeAdRender(context);
    }

    private static final class PlainNativeAdRender implements INativeAdRender<Object> {

        private final LinearLayout adContainer;
        private final TextView titleTV;
        private final FrameLayout bannerContainer;
        private final ImageView bannerIV;
        private final TextView desTV;
        private final TextView btnTV;

        PlainNativeAdRender(Context context) {
            adContainer = new LinearLayout(context);
            adContainer.setOrientation(LinearLayout.VERTICAL);
            titleTV = new TextView(context);
            bannerContainer = new FrameLayout(context);
            bannerIV = new ImageView(context);
            bannerIV.setAdjustViewBounds(true);
            bannerContainer.addView(bannerIV, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            desTV = new TextView(context);
            btnTV = new TextView(context);
            adContainer.addView(titleTV);
            adContainer.addView(bannerContainer);
            adContainer.addView(desTV);
            adContainer.addView(btnTV);
        }

        @Override
        public ViewGroup getAdContainer() {
            return adContainer;
        }

        @Override
        public ViewGroup getBannerContainer() {
            return bannerContainer;
        }

        @Override
        public void setNativeDate(NativeAd<?> nativeAd) {
            if (nativeAd == null) {
                return;
            }
            titleTV.setText(nativeAd.getTitle());
            desTV.setText(nativeAd.getDescription());
            String btnText = nativeAd.getBtnText();
            btnTV.setText(btnText);
            btnTV.setVisibility(TextUtils.isEmpty(btnText) ? View.GONE : View.VISIBLE);
            View advancedView = nativeAd.getAdvancedView();
            if (advancedView != null) {
                bannerContainer.removeAllViews();
                bannerContainer.addView(advancedView);
            } else {
                List<String> images = nativeAd.getImageUrlList();
                if (images != null && !images.isEmpty()) {
                    Glide.with(bannerIV).load(images.get(0)).into(bannerIV);
                }
            }
            nativeAd.registerView(adContainer, adContainer);
        }

        @Override
        public void setEnableDownloadGuide(boolean enable) {
        }

        @Override
        public void setWrapHeight(boolean wrapHeight) {
            adContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    wrapHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        public void setDisplayMarquee(boolean displayMarquee) {
            titleTV.setSingleLine(displayMarquee);
            titleTV.setEllipsize(displayMarquee ? TextUtils.TruncateAt.MARQUEE : null);
            titleTV.setSelected(displayMarquee);
        }
    }
}
