package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public abstract class BiddingStratifyGroup extends AdLoaderGroup {

    public final Handler mainHandler;
    public AdLoader thirdLoader;
    public boolean loadCalled;
    public boolean loadStarted;
    public boolean attached;
    public AbstractAdLoadManager parentGroup;
    public boolean resultReady;
    public boolean noThirdLoader;

    public BiddingStratifyGroup(AdRequestConfig adRequestConfig) {
        super(adRequestConfig);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    private void notifyBiddingLoss() {
        AdLoader loser = this.firstLoader;
        if (loser == null) {
            return;
        }
        AdLoader current = loser;
        while (current != null) {
            if (current.mHasLoadResult && current.loadSucceed && current != loser) {
                current.biddingECPMLoss(loser);
            }
            current = current.getNextLoader();
        }
    }

    private AdLoader findBestEcpmLoader() {
        AdLoader best = null;
        AdLoader current = this.firstLoader;
        if (current == null) {
            return null;
        }
        while (current != null) {
            if (current.mHasLoadResult && current.loadSucceed &&
                    (best == null && current.curADSourceEcpmPrice != null || (current.curADSourceEcpmPrice != null &&
                            current.curADSourceEcpmPrice > best.curADSourceEcpmPrice))) {
                best = current;
            }
            current = current.getNextLoader();
        }
        return best;
    }

    private AdLoader findBestEcpmLoaderExcept(AdLoader except) {
        AdLoader best = null;
        AdLoader current = this.firstLoader;
        if (current == null) {
            return null;
        }
        while (current != null) {
            if (current != except && current.mHasLoadResult && current.loadSucceed &&
                    (best == null && current.curADSourceEcpmPrice != null || (current.curADSourceEcpmPrice != null &&
                            current.curADSourceEcpmPrice > best.curADSourceEcpmPrice))) {
                best = current;
            }
            current = current.getNextLoader();
        }
        return best;
    }

    private void notifyFailure() {
        if (adWorker != null) {
            adWorker.appendDebugMessage(StringDecoder.decode(""));
        }
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }
    }

    private void notifySuccess() {
        if (adWorker != null) {
            AdLoader loader = this.getAvailableLoader();
            if (loader != null) {
                adWorker.appendDebugMessage(StringDecoder.decode("") + loader.getSource().getSourceType());
                adWorker.appendDebugMessage(StringDecoder.decode("") + loader.getPriorityS());
                adWorker.appendDebugMessage(StringDecoder.decode("") + loader.getWeightL());
                adWorker.appendDebugMessage(StringDecoder.decode("") + adWorker.isCacheMode());
                adWorker.appendDebugMessage(StringDecoder.decode("") + loader.getPositionId());
            }
        }
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private void onLoadTimeout() {
        loadStarted = true;
        LogUtils.logi(keyPrefix, cacheTag + StringDecoder.decode(""), paused);
        resultReady = hasSucceededLoader();
        dispatchBestAd();
    }

    private void compareEcpmWithOthers(AdLoader anchor) {
        if (anchor == null) {
            return;
        }

        AdLoader current = this.firstLoader;
        if (current == null) {
            return;
        }
        while (current != null) {
            if (current != anchor && !(current.mHasLoadResult && current.loadSucceed)) {
                current.compareGroupAdLoaderEcpm(anchor);
            }
            current = current.getNextLoader();
        }
    }

    public void handleLoadResult(AdLoader loader) {
        if (isEmpty()) {
            return;
        }

        if (loadStarted) {
            LogUtils.logi(keyPrefix, cacheTag + StringDecoder.decode(""), paused);
            // 本轮广告加载结束
            removeLoader(loader);
            return;
        }

        if (loader.loadSucceed) {
            recordLoadedSuccess(loader);
            AdLoader bestLoader = findBestEcpmLoader();
            if (bestLoader != null) {
                LogUtils.logi(keyPrefix, cacheTag + StringDecoder.decode(""), paused);
                detachLoader(bestLoader, false);
                prependLoader(bestLoader);
                compareEcpmWithOthers(bestLoader);
            }
            if (allParentsProcessed()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    resultReady = true;
                    LogUtils.logi(keyPrefix, cacheTag + bestLoader.getPositionId() + StringDecoder.decode("")
                            + bestLoader.getSource().getSourceType(), paused);
                }
                dispatchBestAd();
            } else {
                LogUtils.logi(keyPrefix, cacheTag + StringDecoder.decode(""), paused);
            }
        } else {
            // 加载失败
            removeLoader(loader);
            if (allParentsProcessed() && hasSucceededLoader()) {
                mainHandler.removeCallbacksAndMessages(null);
                resultReady = true;
                dispatchBestAd();
            } else if (allLoadFailed()) {
                mainHandler.removeCallbacksAndMessages(null);
                LogUtils.logi(keyPrefix, cacheTag + StringDecoder.decode(""), paused);
                releaseHead(true);
                onPrepare();
            }
        }
    }

    public void setParentGroup(AbstractAdLoadManager parent) {
        parentGroup = parent;
        attached = true;
        if (parent == null) {
            noThirdLoader = true;
        } else {
            thirdLoader = parent.getAvailableLoader();
            noThirdLoader = thirdLoader == null;
        }

        if (allParentsProcessed()) {
            dispatchBestAd();
            cleanup();
        } else {
            LogUtils.logi(keyPrefix, cacheTag + StringDecoder.decode(""), paused);
            if (thirdLoader != null) {
                // 赋了Group后就可以开始对比Ecpm价格了
                compareEcpmWithOthers(thirdLoader);
            }
        }
    }

    public abstract void onBiddingWin(AdLoader winner, AdLoader secondaryLoader);

    public void dispatchBestAd() {
        if (!attached) {
            LogUtils.logi(keyPrefix, cacheTag + StringDecoder.decode(""), paused);
            return;
        }

        AdLoader winner = getAvailableLoader();
        if (resultReady && winner != null) {
            LogUtils.logi(keyPrefix, cacheTag + StringDecoder.decode(""), paused);
            if (noThirdLoader || thirdLoader == null) {
                LogUtils.logi(keyPrefix, cacheTag + StringDecoder.decode(""), paused);
                onBiddingWin(winner, null);
                winner.biddingECPMWin(findBestEcpmLoaderExcept(winner));
            } else {
                LogUtils.logi(keyPrefix, cacheTag + StringDecoder.decode("") + winner.curADSourceEcpmPrice
                        + StringDecoder.decode("") + thirdLoader.thirdEcpm, paused);
                if (winner.curADSourceEcpmPrice != null
                        && thirdLoader.thirdEcpm != null
                        && winner.curADSourceEcpmPrice >= thirdLoader.thirdEcpm) {
                    LogUtils.logi(keyPrefix, cacheTag + StringDecoder.decode(""), paused);
                    onBiddingWin(winner, thirdLoader);
                    final AdLoader secondaryLoader = findBestEcpmLoaderExcept(winner);
                    winner.biddingECPMWin(
                            secondaryLoader != null
                                    && secondaryLoader.curADSourceEcpmPrice != null
                                    && secondaryLoader.curADSourceEcpmPrice > thirdLoader.thirdEcpm
                                    ? secondaryLoader : thirdLoader
                    );
                    if (parentGroup != null) {
                        parentGroup.releaseHead(false);
                    }
                } else {
                    LogUtils.logi(keyPrefix, cacheTag + StringDecoder.decode(""), paused);
                    resultReady = true;
                    if (thirdLoader != null) {
                        final AdLoaderGroup parentGroup = thirdLoader.getParentAdLoaderStratifyGroup();
                        if (parentGroup != null) {
                            parentGroup.detachLoader(thirdLoader, false);
                        }
                    }
                    prependLoader(thirdLoader);
                }
            }

            notifyBiddingLoss();
        } else {
            LogUtils.logi(keyPrefix, cacheTag + StringDecoder.decode(""), paused);
            if (noThirdLoader) {
                LogUtils.logi(keyPrefix, cacheTag + StringDecoder.decode(""), paused);
                LogUtils.logi(keyPrefix, cacheTag + StringDecoder.decode("") + this.groupKey, paused);
                ThreadUtils.runInUiThread(this::notifyFailure);
                return; // 这里会直接返回，不会执行notifySuccess
            } else {
                resultReady = true;
                if (thirdLoader != null) {
                    final AdLoaderGroup parentGroup = thirdLoader.getParentAdLoaderStratifyGroup();
                    if (parentGroup != null) {
                        // 将thirdLoader从Group中移除
                        parentGroup.detachLoader(thirdLoader, false);
                    }
                }
                prependLoader(thirdLoader);
            }
        }
        ThreadUtils.runInUiThread(this::notifySuccess);
    }

    @Override
    public void destroyAll() {
        super.destroyAll();
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public AdLoader getAvailableLoader() {
        return resultReady && firstLoader != null ? firstLoader.getSucceedLoader() : null;
    }

    @Override
    public void onPrepare() {
        resultReady = false;
        dispatchBestAd();
    }

    @Override
    public void onExpose() {
        if (loadCalled) {
            return;
        }

        loadCalled = true;
        if (isEmpty()) {
            onPrepare();
            return;
        }

        AdLoader current = firstLoader;
        while (current != null) {
            LogUtils.logi(keyPrefix,
                    cacheTag + StringDecoder.decode("") + current.getIndex()
                            + StringDecoder.decode("") + current.getPositionId()
                            + StringDecoder.decode("") + current.getSource().getSourceType()
                            + StringDecoder.decode(""), paused);
            current.load();
            getAdWorker().addUnitRequestNum(placementId);
            current = current.getNextLoader();
        }
        mainHandler.postDelayed(this::onLoadTimeout, timeout);
    }

    @Override
    public void loadAd(AdLoader loader) {
        LogUtils.logi(keyPrefix, cacheTag + StringDecoder.decode("") + loader.getIndex() +
                StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode(""), paused);

        handleLoadResult(loader);
        cleanup();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void loadNextAd(AdLoader loader) {
        LogUtils.logi(keyPrefix, String.format(StringDecoder.decode(""), cacheTag, loader.getIndex()
                , loader.curADSourceEcpmPrice, loader.getPositionId(), loader.getSource().getSourceType()),
                paused);

        handleLoadResult(loader);
        cleanup();
    }

    @Override
    public void cleanup() {
        if (parentGroup != null && !attached ||
                parentGroup != null && !parentGroup.allParentsProcessed() ||
                parentGroup == null && !attached || !allParentsProcessed()) {
            return;
        }

        getAdWorker().uploadAdUnitRequestEvent(placementId);
    }
}
