package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * 单个广告的内容分发管理类
 */
public abstract class AbstractAdLoadManager extends AdShowBase {

    private AdLoader pendingLoader;

    /**
     * 父容器
     */
    @Nullable
    public AdLoadParent parent;
    public boolean loaded;
    private boolean fallbackSent;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AbstractAdLoadManager(AdRequestConfig requestConfig) {
        super(requestConfig);
    }

    private AdLoader createLoader(String cacheKey) {
        if (adWorker.isFillHighEcpmPoolMode()) {
            return AdLoaderCache.getInstance().findLoaderBySession(cacheKey, placementId, 1); // 尝试使用缓存
        } else {
            return AdLoaderCache.getInstance().findLoaderBySession(cacheKey, placementId, 0); // 尝试使用缓存
        }
    }

    private void tryLoad() {
        started = true;
        loaded = false;
        AdLoader loader = createLoader(cacheKey);
        if (loader != null) {
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + loader.getPositionId(), showLog);
            selectLoader(loader);
            loaded = true;
            reportLoader(loader);
            uploadRequestIfNeeded();
        } else {
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), showLog);
            if (fallbackShow == null) {
                uploadRequestIfNeeded();
            }
            fallbackLoad();
        }
    }


    // region 内部方法


    /**
     * 标记加载失败，并上报失败原因
     */
    private void notifyFailed() {
        if (adWorker != null) {
            adWorker.appendDebugMessage(StringDecoder.decode(""));
        }
        if (adListener != null) {
            adListener.onAdFailed(StringDecoder.decode(""));
        }
    }

    private void reportLoaded(AdLoader loader) {
        try {
            if (adWorker != null) {
                adWorker.appendDebugMessage(StringDecoder.decode("") + loader.getSource().getSourceType());
                adWorker.appendDebugMessage(StringDecoder.decode("") + adType);
                adWorker.appendDebugMessage(StringDecoder.decode("") + loader.getWeightL());
                adWorker.appendDebugMessage(StringDecoder.decode("") + adWorker.isCacheMode());
                adWorker.appendDebugMessage(StringDecoder.decode("") + loader.getPositionId());
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        } catch (Exception e) {
            ThreadUtils.runDelayed(() -> {
                StringBuilder reason = new StringBuilder();
                reason.append(StringDecoder.decode(""));
                reason.append(e.getClass().getName());
                reason.append(e.getMessage());
                StackTraceElement[] stackTraceElements = e.getStackTrace();
                for (StackTraceElement stackTraceElement : stackTraceElements) {
                    reason.append(StringDecoder.decode(""));
                    reason.append(stackTraceElement.toString());
                }
                try {
                    loader.loadFailStat(reason.toString());
                } catch (Exception ignored) {
                    // 上报失败时忽略
                }
            }, 6000);
            throw e;
        }
    }
    // endregion

    // region 重写方法

    /**
     * 所有资源请求失败之后被使用
     */
    @Override
    public void fallbackLoad() {
        if (fallbackShow != null) {
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + slotName, showLog);
            fallbackShow.loadAll();
        } else {
            notifyNoFill();
        }
    }

    @Override
    public void onLoaderFailed(AdLoader loader) {
        LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + loader.getIndex() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode(""), showLog);
        handleLoaded(loader);
        uploadRequestIfNeeded();
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + loader.getIndex() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode(""), showLog);
        handleLoaded(loader);
        uploadRequestIfNeeded();
    }

    @Override
    public void uploadRequestIfNeeded() {
        if (parent != null) {
            parent.uploadRequestIfNeeded();
            return;
        }
        if (isTopLevel()) {
            if (fallbackShow == null) {
                getStatsReporter().uploadAdUnitRequestEvent(placementId);
            }
        } else {
            if (hasPendingLoad() && !loaded) {
                if (fallbackShow == null) {
                    getStatsReporter().uploadAdUnitRequestEvent(placementId);
                }
                return;
            }
            if (started) {
                if (getActiveLoader() != null) {
                    getStatsReporter().uploadAdUnitRequestEvent(placementId);
                    return;
                }
                if (fallbackShow == null) {
                    getStatsReporter().uploadAdUnitRequestEvent(placementId);
                    return;
                }
            }
            if (hasPendingLoad()) {
                getStatsReporter().uploadAdUnitRequestEvent(placementId);
            }
        }
    }

    public void handleLoaded(AdLoader loader) {
        if (isExhausted()) {
            return;
        }
        if (loader.loadSucceed) {
            recordLoaded(loader);
            if (started) {
                LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + loader.getIndex() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getPositionId(), showLog);
                addToQueue(loader);
                cacheLoader(cacheKey, loader);
            } else {
                // 同一时间只展示一条广告
                boolean accept = shouldAccept(loader);
                if (fallbackSent || !accept) {
                    // 记录权重值最小的成功加载器
                    if (pendingLoader == null || pendingLoader.getWeightL() > loader.getWeightL()) {
                        pendingLoader = loader;
                    }
                    LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + loader.getIndex() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getPositionId(), showLog);
                    addToQueue(loader);
                    cacheLoader(cacheKey, loader);
                    return;
                }
                mainHandler.removeCallbacksAndMessages(null);
                loaded = true;
                LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + loader.getIndex() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getPositionId(), showLog);
                reportLoader(loader);
                fallbackSent = true;
            }
        } else {
            if (pendingLoader != null && !fallbackSent) {
                if (shouldAccept(pendingLoader)) {
                    mainHandler.removeCallbacksAndMessages(null);
                    loaded = true;
                    LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + pendingLoader.getIndex() + StringDecoder.decode("") + pendingLoader.getPositionId() + StringDecoder.decode("") + pendingLoader.getPositionId(), showLog);
                    selectLoader(pendingLoader);
                    reportLoader(pendingLoader);
                    fallbackSent = true;
                    return;
                }
            }
            if (isTopLevel() && pendingLoader == null) {
                mainHandler.removeCallbacksAndMessages(null);
                loaded = false;
                notifyLoadState(true);
                if (!started) {
                    LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), showLog);
                    fallbackLoad();
                }
            }
        }
    }
    // endregion

    // region loader 设定方法
    @Nullable
    public AdLoadParent getParent() {
        return parent;
    }

    /**
     * 返回当前请求的那条广告加载器，可以是递归返回的
     */
    public AdLoader getCurrentLoader() {
        if (parent != null) {
            return parent.getActiveLoader();
        } else {
            return getActiveLoader();
        }
    }

    /**
     * 返回加载成功的那个loader
     */
    public AdLoader getSucceededLoader() {
        if (loaded && loaderChain != null) {
            return loaderChain.getSucceedLoader();
        }
        return null;
    }

    public void notifyNoFill() {
        if (parent != null) {
            parent.reportChild(null);
        } else {
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + slotName, showLog);
            ThreadUtils.runAsync(() -> {
                notifyFailed();
            });
        }
    }

    public void reportLoader(AdLoader loader) {
        if (parent != null) {
            parent.reportChild(this);
        } else {
            ThreadUtils.runAsync(() -> {
                reportLoaded(loader);
            });
        }
    }

    public void setParent(@Nullable AdLoadParent parent) {
        this.parent = parent;
    }

    @Override
    public void release() {
        if (parent != null) {
            parent.release();
        }
        mainHandler.removeCallbacksAndMessages(null);
        super.release();
    }

    @Override
    public AdLoader getActiveLoader() {
        if (loaded) {
            if (loaderChain != null) {
                return loaderChain.getSucceedLoader();
            }
        }
        if (fallbackShow != null) {
            return fallbackShow.getActiveLoader();
        }
        return null;
    }

    @Override
    public void loadAll() {
        if (this.parent != null) {
            this.parent.loadAll();
        }
        if (isExhausted()) {
            fallbackLoad();
            return;
        }
        AdLoader next = loaderChain;
        while (next != null) {
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + next.getIndex() + StringDecoder.decode("") + next.getPositionId() + StringDecoder.decode("") + next.getSource().getSourceType() + StringDecoder.decode(""), showLog);
            AdLoader current = next;
            next.load();
            getStatsReporter().addUnitRequestNum(placementId);
            next = current.getNextLoader();
        }
        mainHandler.postDelayed(this::tryLoad, delayMillis);
    }
    // endregion loader 设定方法
}
