package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * 广告加载器管理类：管理同广告位同广告类型所有的广告源
 */
public abstract class AdLoaderGroup {

    public final int priority;
    public String placementId;
    public final String cacheKey;
    public final String groupKey;
    public long timeout;
    public final AdWorker adWorker;
    public final AdWorkerParams params;

    /**
     * load count
     */
    private final int groupWeight;

    public final Context context;

    /**
     * 链表的头结点,表示需要加载或者已加载的广告配置
     */
    public AdLoader firstLoader;

    /**
     * 链表的尾节点
     */
    public AdLoader lastLoader;

    public String cacheTag;

    public boolean loading;

    public boolean paused;

    @Nullable
    public IAdListener listener;

    public AdLoaderGroup nextGroup;

    /**
     * key前缀
     */
    public String keyPrefix = StringDecoder.decode("");
    public AdLoaderGroup(AdRequestConfig config) {
        this.adWorker = config.getWorker();
        this.placementId = config.getExtraTag();
        this.priority = config.getAdType();
        this.groupKey = config.getPlacementId();
        this.cacheKey = adWorker.getCacheKey();
        this.listener = config.getListener();
        this.params = config.getParams();
        this.context = config.getContext();

        this.groupWeight = config.getLoadCount();
        this.keyPrefix = this.keyPrefix + this.groupKey;
    }

    public void loadAdOnThread(final AdLoader loader) {
        ThreadUtils.runOnThread(() -> markAndLoadAd(loader));
    }

    public void loadNextAdOnThread(final AdLoader loader) {
        ThreadUtils.runOnThread(() -> markAndLoadNextAd(loader));
    }

    public abstract void onPrepare();

    public abstract void loadAd(final AdLoader loader);

    public abstract void loadNextAd(final AdLoader loader);

    public abstract void showAd(Activity activity, int adType);

    public abstract AdLoader getAvailableLoader();

    public abstract void onExpose();

    public abstract void cleanup();

    private void markAndLoadAd(final AdLoader loader) {
        loader.markParentHasProcess();
        loadAd(loader);
    }

    private void markAndLoadNextAd(final AdLoader loader) {
        loader.markParentHasProcess();
        loadNextAd(loader);
    }

    /**
     * 当前loader是否可以被加载（决定于前面的loader是否有结果、是否加载成功）
     */
    public boolean canLoad(final AdLoader loader) {
        AdLoader tmp = firstLoader;
        while (tmp != loader) {
            if (!tmp.mHasLoadResult) {
                return false;
            } else if (tmp.loadSucceed) {
                return false;
            } else {
                tmp = tmp.getNextLoader();
                if (tmp == null || tmp.getWeightL() > loader.getWeightL()) {
                    break;
                }
            }
        }
        return true;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setNextGroup(AdLoaderGroup nextGroup) {
        if (nextGroup.getClass() != this.getClass()) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.nextGroup = nextGroup;
    }

    public boolean isEmpty() {
        return firstLoader == null;
    }

    public void recordLoadedSuccess(AdLoader loader) {
        getAdWorker().addAdLoadedSuccessCount(placementId);
    }

    /**
     * 追加一个loader，如果头节点不存在就设置为头节点,追加一个则设置为尾节点
     *
     * @param adLoader
     */
    public void appendLoader(AdLoader adLoader) {
        if (firstLoader == null) {
            firstLoader = adLoader;
        } else {
            lastLoader.setNextLoader(adLoader);
            adLoader.setPreLoader(lastLoader);
        }
        lastLoader = adLoader;
        adLoader.setParentAdLoaderStratifyGroup(this);
        adLoader.setCurrentIndex(indexOfLoader(adLoader));
    }

    public boolean allLoadFailed() {
        AdLoader tmp = firstLoader;
        while (tmp != null) {
            if (!tmp.mHasLoadResult) {
                return false;
            } else if (tmp.loadSucceed) {
                return false;
            } else {
                tmp = tmp.getNextLoader();
            }
        }
        return true;
    }

    public boolean allParentsProcessed() {
        AdLoader tmp1 = firstLoader;
        while (tmp1 != null) {
            if (!tmp1.isParentHasProcess()) {
                return false;
            }
            tmp1 = tmp1.getNextLoader();
        }
        return true;
    }

    public AdLoader pollFromCache(boolean queryHighEcpm) {
        AdLoader loader = null;
        String key = adWorker.getNormalCacheKey();
        String highEcpmPoolKey = adWorker.getHighEcpmPoolCacheKey();

        if (queryHighEcpm) {
            AdLoader highEcpmLoader = AdLoaderCache.getInstance().peekLoader(highEcpmPoolKey);
            //队列中有数据
            if (highEcpmLoader != null) {
                AdLoader normalPoolAdLoader = AdLoaderCache.getInstance().peekLoader(key);
                if (normalPoolAdLoader != null) {
                    if (normalPoolAdLoader.getEcpm() >= highEcpmLoader.getEcpm()) {
                        loader = AdLoaderCache.getInstance().getLoader(key);
                        loader.getStatisticsAdBean().setAdPoolCachePlacementEcpm(highEcpmLoader.getEcpm());

                        highEcpmLoader.getStatisticsAdBean().setWinAdPoolCachePlacementEcpm(normalPoolAdLoader.getEcpm());
                        AdStatsReporter.reportAdWinImpression(highEcpmLoader.getStatisticsAdBean());
                    } else {
                        loader = AdLoaderCache.getInstance().getLoader(highEcpmPoolKey);
                        loader.getStatisticsAdBean().setAdPoolCachePlacementEcpm(normalPoolAdLoader.getEcpm());
                    }
                } else {
                    //本层预览位队列为空直接返回高价对象
                    loader = AdLoaderCache.getInstance().getLoader(highEcpmPoolKey);
                }
            }
        }

        if (loader == null) {
            loader = AdLoaderCache.getInstance().getLoader(key);
        }

        return loader;
    }

    public void putToPool(String key, AdLoader loader) {
        if (adWorker.isFillHighEcpmPoolMode()) {
            AdLoaderCache.getInstance().putLoaderByMode(key, 1, loader);
        } else {
            //放到普通预览池
            AdLoaderCache.getInstance().putLoaderByMode(key, 0, loader);
        }
    }

    /**
     * 释放第一个节点
     *
     * @param destroy 是否销毁掉当前的loader
     */
    public void releaseHead(boolean destroy) {
        if (firstLoader == null) {
            return;
        }
        if (destroy) {
            firstLoader.destroy();
        }
        firstLoader = null;
    }

    /**
     * 去除当前loader
     */
    public void removeLoader(AdLoader loader) {
        detachLoader(loader, true);
    }

    public void detachLoader(AdLoader loader, boolean disconnect) {
        AdLoader tmp = firstLoader;
        // 搜索loader
        while (tmp != null && tmp != loader) {
            tmp = tmp.getNextLoader();
        }

        if (tmp != null) {
            if (tmp == firstLoader) {
                firstLoader = tmp.getNextLoader();
                if (firstLoader != null) {
                    firstLoader.setPreLoader(null);
                }
                if (tmp == lastLoader) {
                    lastLoader = null;
                }
            } else if (tmp == lastLoader) {
                lastLoader = tmp.getPreLoader();
                tmp.getPreLoader().setNextLoader(null);
            } else {
                tmp.getPreLoader().setNextLoader(tmp.getNextLoader());
                tmp.getNextLoader().setPreLoader(tmp.getPreLoader());
            }
            tmp.setPreLoader(null);
            tmp.setNextLoader(null);
        }
        if (disconnect && loader != null) {
            loader.disconnect();
        }
    }

    /**
     * 销毁头节点并销毁下一组
     */
    public void destroyAll() {
        releaseHead(true);
        if (nextGroup != null) {
            listener = null;
            nextGroup.destroyAll();
            nextGroup = null;
        }
    }

    public boolean hasSucceededLoader() {
        return (firstLoader != null && firstLoader.mHasLoadResult && firstLoader.loadSucceed);
    }

    public int indexOfLoader(AdLoader pLoader) {
        if (firstLoader == null) {
            return -1;
        }
        int count = 0;
        AdLoader tmp = firstLoader;
        while (tmp != null && tmp != pLoader) {
            tmp = tmp.getNextLoader();
            count++;
        }
        return count;
    }

    public int countLoaders() {
        AdLoader tmp = firstLoader;
        int count = 0;
        while (tmp != null) {
            tmp = tmp.getNextLoader();
            count++;
        }
        return count;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public int getGroupWeight() {
        return groupWeight;
    }

    public long getTimeout() {
        return timeout;
    }

    public AdLoaderGroup getNextGroup() {
        return nextGroup;
    }

    public AdWorker getAdWorker() {
        return adWorker;
    }

    /**
     * 将指定的loader放在第一节点
     * 先脱离现有链表
     * 再把原头节点接在当前节点之后
     */
    public void prependLoader(AdLoader loader) {
        if (loader == firstLoader) {
            return;
        }
        detachLoader(loader, false);
        if (null != firstLoader) {
            firstLoader.setPreLoader(loader);
            loader.setNextLoader(firstLoader);
        } else {
            lastLoader = loader;
        }
        firstLoader = loader;
        loader.setParentAdLoaderStratifyGroup(this);
        loader.setCurrentIndex(indexOfLoader(loader));
    }
}
