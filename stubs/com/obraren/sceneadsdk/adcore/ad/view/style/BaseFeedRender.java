/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the base of the layout-based native ad styles.
 */
package com.obraren.sceneadsdk.adcore.ad.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.ad.view.banner_render.AdvancedBannerRender;

import java.util.List;

/**
 * A native ad style made from a layout: a subclass names the layout and its views, this class
 * fills them with the ad's title, text, button, icon, tag and media and registers the ad.
 */
public abstract class BaseFeedRender implements INativeAdRender<Object> {

    protected final Context mContext;

    protected final ViewGroup mAdContainer;

    private AdvancedBannerRender bannerRender;

    public BaseFeedRender(Context context, ViewGroup container) {
        mContext = context;
        mAdContainer = (ViewGroup) LayoutInflater.from(context).inflate(getAdContainerLayout(), container, false);
        initBannerRender();
    }

    @LayoutRes
    public abstract int getAdContainerLayout();

    public abstract TextView getAdTitleTV();

    public abstract TextView getDesTV();

    public abstract TextView getBtnTV();

    public abstract ImageView getBannerIV();

    public abstract ImageView getAdTagIV();

    public abstract View getCloseBtn();

    @NonNull
    public abstract View getClickView();

    public ImageView getIconIV() {
        return null;
    }

    /**
     * Sets up how the media is shown; a style that shows the network's media view sets a
     * {@link AdvancedBannerRender} here.
     */
    public void initBannerRender() {
    }

    public void setBannerRender(AdvancedBannerRender bannerRender) {
        this.bannerRender = bannerRender;
    }

    @Override
    public ViewGroup getAdContainer() {
        return mAdContainer;
    }

    @Override
    public void setNativeDate(NativeAd<?> nativeAd) {
        if (nativeAd == null) {
            return;
        }
        setText(getAdTitleTV(), nativeAd.getTitle());
        setText(getDesTV(), nativeAd.getDescription());
        setText(getBtnTV(), nativeAd.getBtnText());
        ImageView iconIV = getIconIV();
        if (iconIV != null && !TextUtils.isEmpty(nativeAd.getIconUrl())) {
            Glide.with(iconIV).load(nativeAd.getIconUrl()).into(iconIV);
        }
        ImageView adTagIV = getAdTagIV();
        if (adTagIV != null && nativeAd.getAdTag() != 0) {
            adTagIV.setImageResource(nativeAd.getAdTag());
        }
        if (bannerRender != null) {
            bannerRender.render(nativeAd);
        } else {
            ImageView bannerIV = getBannerIV();
            List<String> images = nativeAd.getImageUrlList();
            if (bannerIV != null && images != null && !images.isEmpty()) {
                Glide.with(bannerIV).load(images.get(0)).into(bannerIV);
            }
        }
        nativeAd.registerView(mAdContainer, getClickView());
    }

    @Override
    public void setEnableDownloadGuide(boolean enable) {
    }

    @Override
    public void setWrapHeight(boolean wrapHeight) {
        mAdContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                wrapHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setDisplayMarquee(boolean displayMarquee) {
        TextView titleTV = getAdTitleTV();
        if (titleTV != null) {
            titleTV.setSingleLine(displayMarquee);
            titleTV.setEllipsize(displayMarquee ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
            titleTV.setSelected(displayMarquee);
        }
    }

    private static void setText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }
}
