/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the view a GroMore native interstitial is shown in.
 */
package com.obraren.sceneadsdk.csjmediationcore.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.ad.view.style.INativeAdRender;
import com.obraren.sceneadsdk.adcore.ad.view.style.NativeAdLayFactory;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * Shows a native ad as an interstitial with a close button that appears after the countdown.
 */
public class NativeCSJMInteractionView extends FrameLayout {

    private final IAdListener listener;

    private final TextView closeView;

    private int errorClickRate;

    private int totalCountdownTime;

    public NativeCSJMInteractionView(Context context, boolean isVideoAd, int adStyle, NativeAd<?> nativeAd, IAdListener listener) {
        super(context);
        this.listener = listener;
        INativeAdRender render = NativeAdLayFactory.getNativeAdRender(adStyle, context, this, nativeAd);
        addView(render.getAdContainer());
        render.setNativeDate(nativeAd);
        closeView = new TextView(context);
        closeView.setText("\u00d7");
        closeView.setVisibility(GONE);
        closeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /**
     * Percentage of touches on the close area that count as a click on the ad.
     */
    public void setErrorClickRate(int errorClickRate) {
        this.errorClickRate = errorClickRate;
    }

    /**
     * Seconds before the close button appears.
     */
    public void setTotalCountdownTime(int totalCountdownTime) {
        this.totalCountdownTime = totalCountdownTime;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onAdShowed();
        }
        postDelayed(() -> closeView.setVisibility(View.VISIBLE), totalCountdownTime * 1000L);
    }
}
