/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.adcore.ad.data.result;

import android.view.View;
import android.view.ViewGroup;

import com.obraren.sceneadsdk.adcore.core.IAdListener;

import java.util.List;

/**
 * A native ad of one network, wrapped so that renders read its texts and images the same way.
 *
 * @param <T> the network's own ad object
 */
public abstract class NativeAd<T> {

    public T mNativeAdObj;

    public IAdListener mAdListener;

    public List<String> mImageUrlList;

    private boolean showNotified;

    public NativeAd(T nativeAdObj, IAdListener adListener) {
        this.mNativeAdObj = nativeAdObj;
        this.mAdListener = adListener;
    }

    public T getNativeAdObj() {
        return mNativeAdObj;
    }

    /**
     * Hands the shown views to the network so that it counts the impression and the clicks.
     */
    public void registerView(ViewGroup container, View clickView) {
        doRegister(container, clickView);
    }

    public abstract void doRegister(ViewGroup container, View clickView);

    /**
     * Hands several clickable views to the network; a network that takes only one gets the first.
     */
    public void doRegister(ViewGroup container, List<View> clickViews) {
        if (clickViews != null && !clickViews.isEmpty()) {
            doRegister(container, clickViews.get(0));
        }
    }

    public abstract void unRegisterView();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getBtnText();

    public abstract String getIconUrl();

    public abstract List<String> getImageUrlList();

    public abstract String getSource();

    public abstract String getSourceType();

    public abstract boolean isIsApp();

    public abstract View getAdvancedView();

    public abstract int getAdTag();

    public String getAdTagUrl() {
        return null;
    }

    public String getPackageName() {
        return null;
    }

    /**
     * Reports the first impression to the listener.
     */
    public void notifyAdShow() {
        if (showNotified) {
            return;
        }
        showNotified = true;
        if (mAdListener != null) {
            mAdListener.onAdShowed();
        }
    }

    public void notifyAdClick() {
        if (mAdListener != null) {
            mAdListener.onAdClicked();
        }
    }
}
