package com.lorvaria.cleaner.ad.backad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lorvaria.cleaner.module.home.index.bean.Type10ConfigBean;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import unnamed.AppPreferences;
import unnamed.BackPressedHandler;
import unnamed.StringDecoder;

/**
 * 返回键处理：按配置的间隔先展示广告，广告结束后再执行返回。
 */
public class HomeOnBackPressed1 implements BackPressedHandler {

    private static final long MIN_DURATION_MS = 2000;

    private static final long SHORT_INTERVAL_MS = 120000;

    private static final long SHOW_INTERVAL_MS = 30 * 60 * 1000;

    private static final long RELOAD_INTERVAL_MS = 30 * 60 * 1000;

    private static final long CHECK_INTERVAL_MS = 30 * 60 * 1000;

    private final Activity activity;

    private ViewGroup adContainer;

    private BackPressedHandler.Callback callback;

    private long lastShowTime;

    private boolean adShown;

    private AdWorker adWorker;

    private Type10ConfigBean config;

    public HomeOnBackPressed1(@NonNull Activity activity, ViewGroup adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
        adContainer.setVisibility(View.INVISIBLE);
        config = CommonSettingConfig.getInstance().getType10Config();
        if (config != null) {
            loadAd(activity, adContainer);
        }
    }

    private void resetAd() {
        adContainer.removeAllViews();
        adContainer.setVisibility(View.INVISIBLE);
        adShown = false;
        adWorker.load();
    }

    private void loadAd(@NonNull Activity activity, ViewGroup adContainer) {
        if (adWorker != null || activity == null) {
            return;
        }
        AdWorkerParams mAdWorkerParams = new AdWorkerParams();
        mAdWorkerParams.setBannerContainer(adContainer);
        SceneAdRequest adRequest = new SceneAdRequest(StringDecoder.decode(""));
        adWorker = new AdWorker(activity, adRequest, mAdWorkerParams, new SimpleAdListener() {

            @Override
            public void onAdLoaded() {
                adWorker.show(activity);
                if (adContainer.getChildCount() > 0) {
                    adShown = true;
                }
            }

            @Override
            public void onAdShowFailed() {
                if (callback != null) {
                    callback.onBackPressed();
                    resetAd();
                    callback = null;
                }
            }

            @Override
            public void onVideoFinish() {
                super.onVideoFinish();
                if (callback != null) {
                    callback.onBackPressed();
                    resetAd();
                    callback = null;
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (callback != null) {
                    callback.onBackPressed();
                    resetAd();
                    callback = null;
                }
            }

            @Override
            public void onAdFailed(String s) {
                if (callback != null) {
                    callback.onBackPressed();
                    resetAd();
                    callback = null;
                }
            }
        });
        adWorker.load();
    }

    private void showAdIfDue(long type10AdDuration) {
        long lastShowAdScreenTime = AppPreferences.getLastShowAdScreenTime();
        if (System.currentTimeMillis() - lastShowAdScreenTime > type10AdDuration * 1000) {
            if (adShown) {
                adContainer.setVisibility(View.VISIBLE);
            } else {
                adContainer.setVisibility(View.VISIBLE);
                if (adWorker == null) {
                    loadAd(activity, adContainer);
                } else {
                    adWorker.load();
                }
            }
            AppPreferences.setLastShowAdScreenTime();
        } else {
            if (callback != null) {
                callback.onBackPressed();
            }
        }

    }

    @Override
    public void handleBackPressed(BackPressedHandler.Callback callback) {
        // 不能重复点击
        if (adContainer.getVisibility() == View.VISIBLE) {
            return;
        }
        this.callback = callback;
        config = CommonSettingConfig.getInstance().getType10Config();
        Type10ConfigBean config = this.config;
        if (config == null) {
            callback.onBackPressed();
            return;
        }
        if (config.priorityAd) {
            showAdIfDue(config.adDuration);
        } else {
            //返回优先
            showAdIfDue(config.adDuration);
        }
    }

    @Override
    public void destroy() {
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.INVISIBLE);
            adShown = false;
            if (adWorker != null) {
                adWorker.destroy();
                adWorker = null;
            }
            callback = null;
        }
        lastShowTime = 0;
    }
}
