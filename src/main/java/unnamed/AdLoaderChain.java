package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告加载链
 * 广告加载结束时响应
 */
public class AdLoaderChain {

    public String logTag = StringDecoder.decode("");

    /** 当前链所属的广告广告源 */
    public String sourceName;
    // 父级广告源加载链
    private AdLoaderChain parent;
    // 当前广告源加载链上的加载器
    private List<AdLoader> adLoaders;

    private boolean notified;

    public AdLoaderChain(String sourceName) {
        this.sourceName = sourceName;
    }

    private synchronized void tryNotifyLoaded() {
        if (adLoaders == null) {
            return;
        }
        if (notified) {
            // 已经通知加载成功
            return;
        }

        for (AdLoader loader : adLoaders) {
            if (!loader.mHasLoadResult) {
                LogUtils.logi(logTag, StringDecoder.decode("") + sourceName + StringDecoder.decode(""));
                return;
            }
            if (loader.loadSucceed) {
                try {
                    if (loader.getSourceListener() != null) {
                        notified = true;
                        LogUtils.logi(logTag, StringDecoder.decode("") + sourceName + StringDecoder.decode("") + loader.getPositionId());
                        loader.getSourceListener().onAdLoaded();
                        return;
                    }
                } catch (Exception e) {
                    ThreadUtils.postDelayed(() -> {
                        try {
                            StringBuilder errStr = new StringBuilder();
                            errStr.append(StringDecoder.decode(""));
                            errStr.append(e.getClass().getName())
                                    .append(e.getMessage());
                            StackTraceElement[] stackTraceElements = e.getStackTrace();
                            for (StackTraceElement stackTraceElement : stackTraceElements) {
                                errStr.append(StringDecoder.decode(""))
                                        .append(stackTraceElement.toString());
                            }
                            loader.loadFailStat(errStr.toString());
                        } catch (Exception ignored) {
                        }
                    }, 6 * 1000);
                    throw e;
                }
            }
        }

        loadNext();
    }

    private AdLoader getLastLoader() {
        if (adLoaders != null) {
            return adLoaders.get(adLoaders.size() - 1);
        }
        return null;
    }

    private void notifyFailed() {
        AdLoader last = getLastLoader();
        if (last != null) {
            IAdListener adListener = last.adListener;
            if (adListener != null) {
                adListener.onAdFailed(StringDecoder.decode(""));
            }
        }
    }

    public void addLoader(AdLoader loader) {
        if (adLoaders == null) {
            adLoaders = new ArrayList<>();
        }
        adLoaders.add(loader);
    }

    public void clear() {
        if (parent != null) {
            parent.clear();
        }
        adLoaders = null;
    }

    public void loadAll() {
        if (adLoaders == null) {
            return;
        }
        for (AdLoader loader : adLoaders) {
            loader.load();
        }
    }

    public void loadNext() {
        if (parent != null) {
            LogUtils.logi(logTag, StringDecoder.decode("") + sourceName);
            parent.loadAll();
        } else {
            LogUtils.logi(logTag, StringDecoder.decode("") + sourceName);
            ThreadUtils.post(() -> notifyFailed());
        }
    }

    public void onLoaderLoaded(AdLoader loader) {
        tryNotifyLoaded();
    }

    public void onLoaderFailed(AdLoader loader) {
        tryNotifyLoaded();
    }

    public void setParent(AdLoaderChain parent) {
        this.parent = parent;
    }
}
