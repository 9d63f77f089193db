/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the base of every network loader. It keeps the state the loaders and their groups read, runs
 * one load, hands a failure on to the next loader and shows what was loaded.
 */
package com.obraren.sceneadsdk.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.ad.statistics.bean.StatisticsAdBean;
import com.obraren.sceneadsdk.adcore.ad.view.NativeInteractionDialog;
import com.obraren.sceneadsdk.adcore.ad.view.style.IInteractionAdRender;
import com.obraren.sceneadsdk.adcore.ad.view.style.INativeAdRender;
import com.obraren.sceneadsdk.adcore.ad.view.style.NativeAdLayFactory;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.IAdListenerProxy;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one ad of one network for one ad position. Loaders of a position are chained; a loader
 * that gets no ad hands on to the next one, and the last one reports the failure.
 */
public abstract class AdLoader {

    public static final String AD_LOG_TAG = "SceneAdSdk";

    private static final String NO_AD = "no ad";

    private static final int PROPERTY_BIDDING = 5;

    public Context context;

    public final Application application;

    private final AdSource source;

    public final PositionConfigBean.PositionConfigItem positionConfigItem;

    public IAdListener adListener;

    public AdWorkerParams params;

    /** The ad position of the app this loader serves. */
    public final String sceneAdId;

    /** The network's code position. */
    public String positionId;

    public int adType;

    public int adStyle;

    public int property;

    public Double thirdEcpm;

    public Double curADSourceEcpmPrice;

    public volatile boolean loadSucceed;

    public volatile boolean mHasLoadResult;

    public volatile boolean isTimeOut;

    public boolean biddingS2SFailed;

    public NativeAd<?> nativeAdData;

    public NativeInteractionDialog mNativeInteractionDialog;

    public final StatisticsAdBean mStatisticsAdBean = new StatisticsAdBean();

    private AdLoader nextLoader;

    private AdLoader preLoader;

    private Object parentAdLoaderStratifyGroup;

    private int currentIndex;

    private SceneAdRequest sceneAdRequest;

    private AdWorker targetWorker;

    private String sessionId;

    private int cacheExpireTime;

    private long requestConfigTimeCost;

    private boolean needRecordShowCount;

    private boolean parentHasProcess;

    private boolean cache;

    private boolean vADPosIdRequest;

    private boolean highEcpmPoolCache;

    private boolean hasTransferShow;

    private String lastFailMessage;

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        this.context = context;
        this.application = context != null ? (Application) context.getApplicationContext() : SceneAdSdk.getApplication();
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.params = params;
        this.sceneAdId = sceneAdId;
        if (positionConfigItem != null) {
            positionId = positionConfigItem.getAdId();
            adType = positionConfigItem.getAdType();
            adStyle = positionConfigItem.getAdStyle();
            property = positionConfigItem.getProperty();
            thirdEcpm = positionConfigItem.getThirdEcpm();
        }
        mStatisticsAdBean.setAdPosId(sceneAdId);
        mStatisticsAdBean.setPositionId(positionId);
        mStatisticsAdBean.setAdType(adType);
        if (source != null) {
            mStatisticsAdBean.setSourceId(source.getSourceType());
        }
    }

    /**
     * Starts the network's own load; it ends in {@code adListener.onAdLoaded()} or in
     * {@link #loadNext()} and {@link #loadFailStat(String)}.
     */
    public abstract void loadAfterInit();

    /**
     * Shows the loaded ad in the given activity.
     */
    public abstract void doShow(Activity activity);

    public AdSourceType getAdSourceType() {
        return AdSourceType.OTHER;
    }

    public AdSource getSource() {
        return source;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getAdType() {
        return adType;
    }

    public int getPriorityS() {
        return positionConfigItem != null ? positionConfigItem.getPriorityS() : 0;
    }

    public int getWeightL() {
        return positionConfigItem != null ? positionConfigItem.getWeightL() : 0;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return mStatisticsAdBean;
    }

    /**
     * Initialises the source if it is not ready yet, then loads; a source that cannot start
     * counts as a failed load.
     */
    public void load() {
        mHasLoadResult = false;
        loadSucceed = false;
        mStatisticsAdBean.setStartRequestTime(System.currentTimeMillis());
        AdSource adSource = getSource();
        if (adSource != null && !adSource.isReady() && SceneAdSdk.getParams() != null) {
            adSource.init(application, SceneAdSdk.getParams());
        }
        if (adSource == null || !adSource.isReady()) {
            loadNext();
            loadFailStat("source not ready");
            return;
        }
        loadAfterInit();
    }

    /**
     * Ends this loader without an ad and starts the next one; after the last one the listener
     * hears the failure.
     */
    public void loadNext() {
        mHasLoadResult = true;
        loadSucceed = false;
        if (nextLoader != null) {
            nextLoader.load();
        } else if (adListener != null) {
            adListener.onAdFailed(lastFailMessage != null ? lastFailMessage : NO_AD);
        }
    }

    /**
     * Records why the load failed.
     */
    public void loadFailStat(String msg) {
        mHasLoadResult = true;
        lastFailMessage = msg;
        mStatisticsAdBean.setFinishRequestTime(System.currentTimeMillis());
        LogUtils.logw(AD_LOG_TAG, sceneAdId + " " + positionId + " load failed: " + msg);
    }

    /**
     * Records why the show failed.
     */
    public void showFailStat(String msg) {
        LogUtils.logw(AD_LOG_TAG, sceneAdId + " " + positionId + " show failed: " + msg);
    }

    /**
     * Shows the loaded ad; without one the listener hears that the show failed.
     */
    public void show(Activity activity, int outShowLockAdPosition) {
        if (!loadSucceed) {
            showFailStat(NO_AD);
            if (adListener != null) {
                adListener.onAdShowFailed();
            }
            return;
        }
        hasTransferShow = true;
        setAdvertisersEvent();
        doShow(activity);
    }

    /**
     * Passes the show on to the next loader that has an ad.
     */
    public void showNext(Activity activity) {
        AdLoader loader = nextLoader;
        while (loader != null && !loader.loadSucceed) {
            loader = loader.nextLoader;
        }
        if (loader != null) {
            loader.show(activity, 0);
        } else if (adListener != null) {
            adListener.onAdShowFailed();
        }
    }

    /**
     * Binds this loader to the worker that shows it.
     */
    public AdLoader toEntity(Context context, AdWorkerParams params, SceneAdRequest adRequest, IAdListener adListener) {
        if (context != null) {
            this.context = context;
        }
        this.params = params;
        this.sceneAdRequest = adRequest;
        this.adListener = adListener;
        return this;
    }

    /**
     * Shows {@link #nativeAdData} in the params' banner container.
     */
    public void renderNativeView() {
        ViewGroup container = params != null ? params.getBannerContainer() : null;
        if (nativeAdData == null || container == null) {
            showFailStat(NO_AD);
            if (adListener != null) {
                adListener.onAdShowFailed();
            }
            return;
        }
        INativeAdRender render = null;
        if (params.getCusStyleRenderFactory() != null) {
            render = params.getCusStyleRenderFactory().getNativeAdRender(adStyle, application, container, nativeAdData);
        }
        if (render == null) {
            render = NativeAdLayFactory.getNativeAdRender(adStyle, application, container, nativeAdData);
        }
        render = wrapperRender(render);
        render.setEnableDownloadGuide(enableNativeDownloadGuide());
        render.setWrapHeight(isWrapHeight());
        render.setDisplayMarquee(params.isDisPlayMarquee());
        container.addView(render.getAdContainer());
        render.setNativeDate(nativeAdData);
    }

    /**
     * Shows {@link #nativeAdData} as an interstitial in a dialog.
     */
    public void renderNativeInteraction(Activity activity) {
        if (nativeAdData == null || activity == null) {
            showFailStat(NO_AD);
            if (adListener != null) {
                adListener.onAdShowFailed();
            }
            return;
        }
        FrameLayout container = new FrameLayout(activity);
        INativeAdRender render = wrapperRender(NativeAdLayFactory.getNativeAdRender(adStyle, activity, container, nativeAdData));
        container.addView(render.getAdContainer());
        mNativeInteractionDialog = new NativeInteractionDialog(activity);
        mNativeInteractionDialog.setContentView(container);
        mNativeInteractionDialog.setOnDismissListener(dialog -> {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
        mNativeInteractionDialog.show();
        render.setNativeDate(nativeAdData);
    }

    public INativeAdRender wrapperRender(INativeAdRender render) {
        return render;
    }

    public IInteractionAdRender wrapperRender(IInteractionAdRender render) {
        return render;
    }

    public void destroy() {
        if (mNativeInteractionDialog != null && mNativeInteractionDialog.isShowing()) {
            mNativeInteractionDialog.dismiss();
        }
        mNativeInteractionDialog = null;
        if (nativeAdData != null) {
            nativeAdData.unRegisterView();
            nativeAdData = null;
        }
        adListener = null;
    }

    /**
     * Cuts the loader off from the group and the listener it reported to.
     */
    public void disconnect() {
        parentAdLoaderStratifyGroup = null;
        adListener = null;
    }

    /**
     * The listener the caller gave, under the proxies put around it.
     */
    public IAdListener getSourceListener() {
        IAdListener listener = adListener;
        while (listener instanceof IAdListenerProxy) {
            listener = ((IAdListenerProxy) listener).getSourceListener();
        }
        return listener;
    }

    // Prices

    public void setCurADSourceEcpmPrice(Double price) {
        curADSourceEcpmPrice = price;
    }

    /**
     * The price this loader competes with: the bid of a bidding source, else the configured
     * price.
     */
    public double getEcpmByProperty() {
        Double price = property == PROPERTY_BIDDING ? curADSourceEcpmPrice : thirdEcpm;
        return price != null ? price : 0;
    }

    public double getEcpm() {
        return getEcpmByProperty();
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }

    public void compareGroupAdLoaderEcpm(AdLoader adLoader) {
    }

    public void biddingECPMWin(AdLoader adLoader) {
        LogUtils.logd(AD_LOG_TAG, sceneAdId + " " + positionId + " won at " + getEcpmByProperty());
    }

    public void biddingECPMLoss(AdLoader adLoader) {
        LogUtils.logd(AD_LOG_TAG, sceneAdId + " " + positionId + " lost to "
                + (adLoader != null ? adLoader.getPositionId() : null));
    }

    // Abilities

    public boolean isSupportCache() {
        return source != null && source.canCache(adStyle);
    }

    public boolean isSupportPreLoad() {
        return isSupportCache();
    }

    public boolean isVideo() {
        return source != null && source.isVideoAd(adStyle);
    }

    public boolean enableNativeDownloadGuide() {
        return false;
    }

    public boolean isWrapHeight() {
        return false;
    }

    public int getErrorClickRate() {
        return 0;
    }

    public int getMaxCountDownTime() {
        return 0;
    }

    /**
     * Shows a message to the developer while the framework runs in debug mode.
     */
    public void debugToast(String msg) {
        if (SceneAdSdk.isDebug() && context != null) {
            Toast.makeText(context, sceneAdId + " " + msg, Toast.LENGTH_SHORT).show();
        }
    }

    // Statistics

    public Map<String, Object> getExtraStatistics() {
        return new HashMap<>();
    }

    public Object getAdvertisersInformation() throws Throwable {
        return null;
    }

    /**
     * Reads the advertiser's details into the statistics before a show.
     */
    public void setAdvertisersEvent() {
    }

    public void doAdShowStatistics(SceneAdRequest adRequest) {
        doAdShowStatistics(adRequest, positionId, source != null ? source.getSourceType() : null);
    }

    public void doAdShowStatistics(SceneAdRequest adRequest, String placementId, String sourceType) {
        mStatisticsAdBean.setPlacementId(placementId);
        mStatisticsAdBean.setSourceId(sourceType);
        LogUtils.logi(AD_LOG_TAG, sceneAdId + " shown: " + sourceType + " " + placementId);
    }

    public void doAdClickStatistics(SceneAdRequest adRequest) {
        doAdClickStatistics(adRequest, positionId, source != null ? source.getSourceType() : null);
    }

    public void doAdClickStatistics(SceneAdRequest adRequest, String placementId, String sourceType) {
        mStatisticsAdBean.setPlacementId(placementId);
        mStatisticsAdBean.setSourceId(sourceType);
        LogUtils.logi(AD_LOG_TAG, sceneAdId + " clicked: " + sourceType + " " + placementId);
    }

    // Reward callbacks

    /**
     * The user the network's server reports a reward for.
     */
    public String makeRewardCallbackUserid() {
        return SceneAdSdk.getDeviceId();
    }

    /**
     * What the network's server hands back with a reward, as JSON.
     */
    public String makeRewardCallbackExtraData() {
        JSONObject extra = new JSONObject();
        try {
            extra.put("prdid", SceneAdSdk.getPrdid());
            extra.put("sceneAdId", sceneAdId);
            extra.put("positionId", positionId);
            extra.put("sessionId", sessionId);
        } catch (JSONException e) {
            LogUtils.loge(AD_LOG_TAG, e.getMessage());
        }
        return extra.toString();
    }

    // Chain

    /**
     * The first loader from this one on that has an ad.
     */
    public AdLoader getSucceedLoader() {
        AdLoader loader = this;
        while (loader != null && !(loader.mHasLoadResult && loader.loadSucceed)) {
            loader = loader.nextLoader;
        }
        return loader;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public AdLoader getPreLoader() {
        return preLoader;
    }

    public void setPreLoader(AdLoader preLoader) {
        this.preLoader = preLoader;
    }

    /**
     * The group (of the app's ad glue) this loader is in; typed by the caller.
     */
    @SuppressWarnings("unchecked")
    public <G> G getParentAdLoaderStratifyGroup() {
        return (G) parentAdLoaderStratifyGroup;
    }

    public void setParentAdLoaderStratifyGroup(Object group) {
        this.parentAdLoaderStratifyGroup = group;
    }

    public int getIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void markParentHasProcess() {
        parentHasProcess = true;
    }

    public boolean isParentHasProcess() {
        return parentHasProcess;
    }

    // Request

    public void setSceneAdRequest(SceneAdRequest sceneAdRequest) {
        this.sceneAdRequest = sceneAdRequest;
    }

    public void setRequestConfigTimeCost(long requestConfigTimeCost) {
        this.requestConfigTimeCost = requestConfigTimeCost;
    }

    public void setTargetWorker(AdWorker targetWorker) {
        this.targetWorker = targetWorker;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setCacheExpireTime(int cacheExpireTime) {
        this.cacheExpireTime = cacheExpireTime;
    }

    public void setNeedRecordShowCount(boolean needRecordShowCount) {
        this.needRecordShowCount = needRecordShowCount;
    }

    // Cache

    public boolean isCache() {
        return cache;
    }

    public boolean isVADPosIdRequest() {
        return vADPosIdRequest;
    }

    public boolean isHighEcpmPoolCache() {
        return highEcpmPoolCache;
    }

    public boolean isHasTransferShow() {
        return hasTransferShow;
    }

    /**
     * Whether the loaded ad has been shown.
     */
    public boolean isShow() {
        return hasTransferShow;
    }
}
