/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the worker the app loads and shows an ad position through. It has no ad service behind it:
 * every load ends in the listener's onAdFailed, and nothing is ever filled.
 */
package com.obraren.sceneadsdk.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads and shows the ad of one ad position.
 */
public class AdWorker {

    private static final String TAG = "AdWorker";

    private static final String NO_AD = "no ad";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;

    private final SceneAdRequest adRequest;

    private AdWorkerParams params;

    private IAdListener adListener;

    private volatile boolean destroyed;

    private final StringBuilder debugMessage = new StringBuilder();

    private final Map<String, Integer> loadedSuccessCount = new HashMap<>();

    private final Map<String, Integer> unitRequestNum = new HashMap<>();

    public AdWorker(Context context, SceneAdRequest adRequest) {
        this(context, adRequest, null, null);
    }

    public AdWorker(Context context, SceneAdRequest adRequest, AdWorkerParams params) {
        this(context, adRequest, params, null);
    }

    public AdWorker(Context context, SceneAdRequest adRequest, AdWorkerParams params, IAdListener adListener) {
        this.context = context;
        this.adRequest = adRequest;
        this.params = params;
        this.adListener = adListener;
    }

    public void setAdListener(IAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Asks for an ad. There is none: the listener hears onAdFailed, posted to the main thread.
     */
    public void load() {
        if (destroyed) {
            return;
        }
        LogUtils.logi(TAG, getCacheKey() + ": " + NO_AD);
        MAIN.post(() -> {
            IAdListener listener = adListener;
            if (!destroyed && listener != null) {
                listener.onAdFailed(NO_AD);
            }
        });
    }

    /**
     * Shows the loaded ad; with nothing loaded it does nothing.
     */
    public void show(Activity activity) {
        LogUtils.logi(TAG, getCacheKey() + ": nothing loaded to show");
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
    }

    /**
     * The key the position's loaders are cached under: the ad position id.
     */
    public String getCacheKey() {
        return adRequest != null ? adRequest.getAdProductId() : null;
    }

    public String getNormalCacheKey() {
        return getCacheKey();
    }

    public String getHighEcpmPoolCacheKey() {
        return getCacheKey() + "_high_ecpm";
    }

    public boolean isCacheMode() {
        return false;
    }

    public boolean isPushCacheMode() {
        return false;
    }

    public boolean isFillVAdPosIdCacheMode() {
        return false;
    }

    public boolean isFillHighEcpmMode() {
        return false;
    }

    public boolean isFillHighEcpmPoolMode() {
        return false;
    }

    /**
     * The lowest price an ad must beat in fill-high-price mode; none without that mode.
     */
    public Double getLowestEcmp() {
        return null;
    }

    public void appendDebugMessage(String message) {
        debugMessage.append(message).append('\n');
    }

    public void addAdLoadedSuccessCount(String placementId) {
        increment(loadedSuccessCount, placementId);
    }

    public void addUnitRequestNum(String placementId) {
        increment(unitRequestNum, placementId);
    }

    /**
     * Reports how many source requests the position made.
     */
    public void uploadAdUnitRequestEvent(String placementId) {
        Integer count = unitRequestNum.get(placementId);
        LogUtils.logi(TAG, getCacheKey() + " " + placementId + " unit requests: " + (count != null ? count : 0));
    }

    private static synchronized void increment(Map<String, Integer> counts, String key) {
        Integer count = counts.get(key);
        counts.put(key, count != null ? count + 1 : 1);
    }
}
