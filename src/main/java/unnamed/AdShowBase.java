package unnamed;

import android.app.Activity;
import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One layer of the ad loaders of an ad position: a chain of loaders that load together, the
 * loaded ones kept in a list and in the cache, and a fallback layer that loads when this one has
 * no ad. Subclasses decide which loaded ad the layer reports and how it is shown.
 */
public abstract class AdShowBase implements AdLoadParent {

    /** How long (ms) the layer waits for its loaders before it takes what it has. */
    private static final long DEFAULT_WAIT_TIME = 5000L;

    public final Context context;
    public final AdWorker adWorker;
    public final AdWorkerParams workerParams;
    public SceneAdRequest adRequest;
    public IAdListener adListener;

    /** The session of the request. */
    public final String placementId;
    /** The app's ad position. */
    public final String positionId;
    public final String slotName;
    public final String adPosition;
    /** The strategy the position config belongs to. */
    public final String groupId;
    /** The priority of the layer. */
    public final int adType;
    public final String cacheKey;

    public String logTag = AdStatsReporter.logTag;
    public String logPrefix = "";
    public boolean showLog = true;

    /** How long (ms) the layer waits for its loaders before it takes what it has. */
    public long delayMillis = DEFAULT_WAIT_TIME;
    /** Set once the waiting time is over. */
    public boolean started;

    /** First loader of the layer's chain. */
    public AdLoader loaderChain;
    /** The loaders of the layer that loaded an ad. */
    public final List<AdLoader> loaderList = new ArrayList<>();
    /** Layer that loads when this one has no ad. */
    public AdShowBase fallbackShow;

    private boolean loadFinished;
    private boolean destroyed;
    private final List<AdLoader> inUseLoaders = new ArrayList<>();

    public AdShowBase(AdRequestConfig config) {
        context = config.getContext();
        adWorker = config.getWorker();
        workerParams = config.getParams();
        adListener = config.getListener();
        placementId = config.getExtraTag();
        positionId = config.getPlacementId();
        slotName = config.getPlacementId();
        adPosition = config.getPlacementId();
        groupId = config.getSceneKey();
        adType = config.getAdType();
        cacheKey = adWorker != null ? adWorker.getCacheKey() : null;
    }

    // Hooks of the layer

    public abstract void show(Activity activity, int outShowLockAdPosition);

    public abstract void onLoaderReady(AdLoader loader);

    public abstract void onLoaderFailed(AdLoader loader);

    /**
     * The worker that counts and uploads the requests of the position.
     */
    public AdWorker getStatsReporter() {
        return adWorker;
    }

    public AdWorkerParams getWorkerParams() {
        return workerParams;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void setFallbackShow(AdShowBase fallback) {
        fallbackShow = fallback;
    }

    public void setWaitTime(int waitTime) {
        delayMillis = waitTime;
    }

    public long getBestWaitingTime() {
        return delayMillis;
    }

    // Chain

    /**
     * Adds a loader at the end of the chain.
     */
    public void addLoader(AdLoader loader) {
        if (loader == null) {
            return;
        }
        if (loaderChain == null) {
            loaderChain = loader;
        } else {
            AdLoader last = loaderChain;
            while (last.getNextLoader() != null) {
                last = last.getNextLoader();
            }
            last.setNextLoader(loader);
            loader.setPreLoader(last);
        }
    }

    /**
     * Adds a loader to a list once.
     */
    public void addLoader(List<AdLoader> list, AdLoader loader) {
        if (loader != null && !list.contains(loader)) {
            list.add(loader);
        }
    }

    /**
     * Makes the loader the first of the chain and of the loaded list.
     */
    public void attachLoader(AdLoader loader) {
        if (loader == null) {
            return;
        }
        selectLoader(loader);
        addToQueue(loader);
    }

    /**
     * Puts the loader at the head of the chain, so that it is the one shown.
     */
    public void selectLoader(AdLoader loader) {
        if (loader == null || loader == loaderChain) {
            return;
        }
        detach(loader);
        if (loaderChain != null) {
            loaderChain.setPreLoader(loader);
            loader.setNextLoader(loaderChain);
        }
        loaderChain = loader;
    }

    /**
     * Takes the loader out of the chain and the loaded list.
     */
    public void removeLoader(AdLoader loader) {
        if (loader == null) {
            return;
        }
        detach(loader);
        loaderList.remove(loader);
        inUseLoaders.remove(loader);
    }

    private void detach(AdLoader loader) {
        AdLoader pre = loader.getPreLoader();
        AdLoader next = loader.getNextLoader();
        if (loaderChain == loader) {
            loaderChain = next;
        }
        if (pre != null) {
            pre.setNextLoader(next);
        }
        if (next != null) {
            next.setPreLoader(pre);
        }
        loader.setPreLoader(null);
        loader.setNextLoader(null);
    }

    /**
     * Drops the first loader of the chain, destroying it if asked.
     */
    public void releaseHead(boolean destroy) {
        AdLoader head = loaderChain;
        if (head == null) {
            return;
        }
        removeLoader(head);
        if (destroy) {
            head.destroy();
        }
    }

    /**
     * Whether every loader of the chain has been handled by the layer.
     */
    public boolean allParentsProcessed() {
        for (AdLoader loader = loaderChain; loader != null; loader = loader.getNextLoader()) {
            if (!loader.isParentHasProcess()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether a loader of the chain is still loading.
     */
    public boolean hasPendingLoad() {
        if (loadFinished) {
            return false;
        }
        for (AdLoader loader = loaderChain; loader != null; loader = loader.getNextLoader()) {
            if (!loader.mHasLoadResult) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the layer was released: results that come in later are ignored.
     */
    public boolean isExhausted() {
        return destroyed;
    }

    /**
     * Whether the chain is empty or every loader of it failed: the layer has no ad.
     */
    public boolean isTopLevel() {
        for (AdLoader loader = loaderChain; loader != null; loader = loader.getNextLoader()) {
            if (!loader.mHasLoadResult || loader.loadSucceed) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether a loaded loader may be the layer's ad now: no loader before it is still loading or
     * has an ad.
     */
    public boolean shouldAccept(AdLoader loader) {
        for (AdLoader before = loaderChain; before != null && before != loader; before = before.getNextLoader()) {
            if (!before.mHasLoadResult || before.loadSucceed) {
                return false;
            }
        }
        return true;
    }

    public void notifyLoadState(boolean finished) {
        loadFinished = finished;
        LogUtils.logi(logTag, logPrefix + (finished ? " load finished" : " loading"), showLog);
    }

    // Loaded ads

    public void recordLoaded(AdLoader loader) {
        if (adWorker != null) {
            adWorker.addAdLoadedSuccessCount(placementId);
        }
    }

    public void addToQueue(AdLoader loader) {
        addLoader(loaderList, loader);
    }

    /**
     * Keeps a loaded ad in the cache under the key, in the pool the worker fills.
     */
    public void cacheLoader(String key, AdLoader loader) {
        if (key == null || loader == null || !loader.isSupportCache()) {
            return;
        }
        int mode = adWorker != null && adWorker.isFillHighEcpmPoolMode()
                ? AdLoaderCache.MODE_HIGH_ECPM : AdLoaderCache.MODE_NORMAL;
        AdLoaderCache.getInstance().putLoaderByMode(key, mode, loader);
    }

    public void addToCache(AdLoader loader) {
        cacheLoader(cacheKey, loader);
    }

    /**
     * Takes a cached ad of the worker's normal or high-price pool.
     */
    public AdLoader takeCachedLoader(boolean highEcpmPool) {
        if (adWorker == null) {
            return null;
        }
        String key = highEcpmPool ? adWorker.getHighEcpmPoolCacheKey() : adWorker.getNormalCacheKey();
        return AdLoaderCache.getInstance().getLoader(key);
    }

    /**
     * Marks whether a loaded loader has been handed on for showing.
     */
    public void setLoaderState(AdLoader loader, boolean inUse) {
        if (inUse) {
            if (!inUseLoaders.contains(loader)) {
                inUseLoaders.add(loader);
            }
        } else {
            inUseLoaders.remove(loader);
        }
    }

    /**
     * A loader of the layer changed: the loaded ones not in use are ordered by eCPM, best first.
     */
    public void notifyLoaderChanged(AdLoader loader) {
        List<AdLoader> free = new ArrayList<>();
        for (AdLoader each : loaderList) {
            if (!inUseLoaders.contains(each)) {
                free.add(each);
            }
        }
        free.sort((a, b) -> Double.compare(b.getEcpm(), a.getEcpm()));
        loaderList.removeAll(free);
        loaderList.addAll(0, free);
    }

    // Loading

    public AdLoader getActiveLoader() {
        return loaderChain != null ? loaderChain.getSucceedLoader() : null;
    }

    public AdLoader getAvailableLoader() {
        return getActiveLoader();
    }

    public void loadAll() {
        startLoad(loaderChain);
    }

    /**
     * Loads the chain from the given loader on.
     */
    public void startLoad(AdLoader first) {
        for (AdLoader loader = first; loader != null; loader = loader.getNextLoader()) {
            loader.load();
            if (adWorker != null) {
                adWorker.addUnitRequestNum(placementId);
            }
        }
    }

    /**
     * This layer has no ad: the fallback layer loads, else the listener hears the failure.
     */
    public void fallbackLoad() {
        if (fallbackShow != null) {
            fallbackShow.loadAll();
        } else if (adListener != null) {
            adListener.onAdFailed("no ad for " + positionId);
        }
    }

    @Override
    public void reportChild(AdShowBase child) {
        AdLoader loader = child != null ? child.getActiveLoader() : null;
        if (loader == null) {
            fallbackLoad();
            return;
        }
        selectLoader(loader);
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override
    public void uploadRequestIfNeeded() {
        if (adWorker != null) {
            adWorker.uploadAdUnitRequestEvent(placementId);
        }
    }

    public void reloadAd() {
        if (!destroyed) {
            loadAll();
        }
    }

    public void onAdClosed() {
        if (loaderChain != null) {
            setLoaderState(loaderChain, false);
        }
    }

    public void onAdDestroyed() {
        release();
    }

    @Override
    public void release() {
        destroyed = true;
        loaderChain = null;
        loaderList.clear();
        inUseLoaders.clear();
    }
}
