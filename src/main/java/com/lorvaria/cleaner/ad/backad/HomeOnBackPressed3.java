package com.lorvaria.cleaner.ad.backad;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import unnamed.BackPressedHandler;
import unnamed.StringDecoder;

/**
 * 返回键处理：有已加载的插屏广告时先展示广告，广告关闭后再执行返回；没有广告时直接返回。
 */
public class HomeOnBackPressed3 implements BackPressedHandler {

    private final Activity activity;

    private final AdWorker adWorker;

    private BackPressedHandler.Callback callback;

    private boolean adLoaded;

    public HomeOnBackPressed3(@NonNull Activity activity) {
        this.activity = activity;
        adWorker = new AdWorker(activity, new SceneAdRequest(StringDecoder.decode("")), null, new SimpleAdListener() {

            @Override
            public void onAdLoaded() {
                adLoaded = true;
            }

            @Override
            public void onAdFailed(String msg) {
                adLoaded = false;
            }

            @Override
            public void onAdShowFailed() {
                afterAd();
            }

            @Override
            public void onAdClosed() {
                afterAd();
            }
        });
        adWorker.load();
    }

    private void afterAd() {
        adLoaded = false;
        if (callback != null) {
            callback.onBackPressed();
            callback = null;
        }
        adWorker.load();
    }

    @Override
    public void handleBackPressed(BackPressedHandler.Callback callback) {
        if (adLoaded) {
            this.callback = callback;
            adWorker.show(activity);
        } else {
            callback.onBackPressed();
        }
    }

    @Override
    public void destroy() {
        callback = null;
        adWorker.destroy();
    }
}
