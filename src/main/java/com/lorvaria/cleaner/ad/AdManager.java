package com.lorvaria.cleaner.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

/**
 * 广告管理类
 */

public class AdManager {

    private static final String TAG = "AdManager";

    private static AdWorker bannerAd;

    public static AdWorker getAdWorker() {
        return bannerAd;
    }

    /**
     * 销毁广告
     */
    public static void destroyAd() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    public static void checkAdContext(Context context, View topBannerParent, String TOP_BANNER_APP_ID) {
        if (topBannerParent != null && context != null && !TextUtils.isEmpty(TOP_BANNER_APP_ID)) {
            context.getApplicationContext();
        }
    }

    public static void loadAd(Activity content, String id) {
        if (content == null) return;

        final AdWorkerParams mAdWorkerParams = new AdWorkerParams();
        mAdWorkerParams.setBannerContainer(null);
        SceneAdRequest adRequest = new SceneAdRequest(id);
        bannerAd = new AdWorker(content, adRequest, mAdWorkerParams, new IAdListener() {
            @Override
            public void onAdLoaded() {
                if (getAdWorker() != null) {
                    getAdWorker().show(content);
                }
            }

            @Override
            public void onVideoFinish() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdFailed(String s) {
            }

            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShowFailed() {
            }

            @Override
            public void onRewardFinish() {
            }

            @Override
            public void onStimulateSuccess() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        if (bannerAd != null) {
            bannerAd.load();
        }
    }
}
