package com.lorvaria.cleaner.module.home.index.presenter;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import unnamed.AppPreferences;
import unnamed.EventTracker4;
import unnamed.FloatPrefs;
import unnamed.PagePresenter;
import unnamed.StringDecoder;
import unnamed.WallpaperHelper;

public class HomePresenter implements PagePresenter {
    public static final int REQUEST_CODE = 1001;
    private Activity activity;
    private AdWorker adWorker;
    private boolean paused;
    private long lastAdTime;

    public HomePresenter(Activity act) {
        activity = act;
        lastAdTime = FloatPrefs.getLong(activity, StringDecoder.decode(""), 0);
    }

    private boolean shouldSkipAd() {
        return !AppPreferences.hasShowGuideOnekey() || !AppPreferences.hasShowGuidePhoneBoost() || !AppPreferences.hasShowGuideJunkClean();
    }

    private void loadAd(int adId) {
        if (adWorker == null) {
            AdWorkerParams params = new AdWorkerParams();
            params.setBannerContainer(null);
            SceneAdRequest adRequest = new SceneAdRequest(String.valueOf(adId));
            adWorker = new AdWorker(activity, adRequest, params, new SimpleAdListener() {
                @Override
                public void onAdLoaded() {
                    if (paused) {
                        return;
                    }
                    adWorker.show(activity);
                    lastAdTime = System.currentTimeMillis();
                    FloatPrefs.putLong(activity, StringDecoder.decode(""), lastAdTime);
                }
            });

        }
        adWorker.load();
    }

    @Override
    public void destroy() {
        activity = null;
        if (adWorker != null) {
            adWorker.destroy();
            adWorker = null;
        }
    }

    /**
     * 请求广告
     */
    public void requestAd() {
        if (shouldSkipAd()) {
            return;
        }
        int[] posAndTime = CommonSettingConfig.getInstance().getHomeAdConfig();
        if (posAndTime == null) {
            return;
        }
        long limitedTime = posAndTime[2] * 1000;
        if (limitedTime > System.currentTimeMillis() - AppPreferences.getFirstOpenAppTime()) {
            return;
        }
        limitedTime = posAndTime[1] * 1000;
        if (limitedTime > System.currentTimeMillis() - lastAdTime) {
            return;
        }
        loadAd(posAndTime[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CODE) {
            EventTracker4.trackSetWallPaper(StringDecoder.decode(""), StringDecoder.decode(""));
            if (WallpaperHelper.isWallpaperSet(activity)) { //判断是否设置了壁纸
                EventTracker4.trackSetWallPaper(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    public void refresh() {
    }
}
