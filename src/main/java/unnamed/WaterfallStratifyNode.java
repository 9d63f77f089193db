package unnamed;

import android.app.Activity;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * A priority level whose loaders load together and win by their order: a loaded ad is taken once
 * every loader before it has failed. When all fail, the next level loads.
 */
public class WaterfallStratifyNode extends AdLoaderGroup implements StratifyNode {

    private AbstractAdLoadManager parentLayer;
    private boolean reported;

    public WaterfallStratifyNode(AdRequestConfig config) {
        super(config);
    }

    @Override
    public void onPrepare() {
        reported = false;
        loading = false;
    }

    @Override
    public void onExpose() {
        if (loading) {
            return;
        }
        loading = true;
        if (isEmpty()) {
            onAllFailed();
            return;
        }
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNextLoader()) {
            loader.load();
            getAdWorker().addUnitRequestNum(placementId);
        }
    }

    @Override
    public void loadAd(AdLoader loader) {
        recordLoadedSuccess(loader);
        reportFirstLoaded();
        cleanup();
    }

    @Override
    public void loadNextAd(AdLoader loader) {
        if (allLoadFailed()) {
            onAllFailed();
        } else {
            reportFirstLoaded();
        }
        cleanup();
    }

    private void reportFirstLoaded() {
        if (reported) {
            return;
        }
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNextLoader()) {
            if (loader.mHasLoadResult && loader.loadSucceed && canLoad(loader)) {
                reported = true;
                prependLoader(loader);
                if (parentLayer != null) {
                    parentLayer.selectLoader(loader);
                }
                LogUtils.logi(keyPrefix, cacheTag + " loaded " + loader.getPositionId(), paused);
                if (listener != null) {
                    listener.onAdLoaded();
                }
                return;
            }
        }
    }

    private void onAllFailed() {
        loading = false;
        if (nextGroup != null) {
            nextGroup.onExpose();
        } else if (listener != null) {
            listener.onAdFailed("no ad for " + groupKey);
        }
    }

    @Override
    public void showAd(Activity activity, int adType) {
        AdLoader loader = getAvailableLoader();
        if (loader != null) {
            loader.show(activity, adType);
        } else if (listener != null) {
            listener.onAdShowFailed();
        }
    }

    @Override
    public AdLoader getAvailableLoader() {
        return reported && firstLoader != null ? firstLoader.getSucceedLoader() : null;
    }

    @Override
    public void cleanup() {
        if (allParentsProcessed()) {
            getAdWorker().uploadAdUnitRequestEvent(placementId);
        }
    }

    @Override
    public void setParent(AbstractAdLoadManager parent) {
        parentLayer = parent;
    }

    @Override
    public void setWaitTime(int waitTime) {
        setTimeout(waitTime);
    }

    @Override
    public void addLoader(AdLoader loader) {
        appendLoader(loader);
    }

    @Override
    public void appendNode(StratifyNode next) {
        setNextGroup((AdLoaderGroup) next);
    }

    @Override
    public long getBestWaitingTime() {
        return getTimeout();
    }
}
