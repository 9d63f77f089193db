package unnamed;

import android.app.Activity;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.IAdListener2;
import com.obraren.sceneadsdk.adcore.core.bean.ErrorInfo;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class AdShowController extends AdShowBase {

    public boolean hasLoadedAd;

    public AdShowController(AdRequestConfig adRequestConfig) {
        super(adRequestConfig);
        String positionIdWithGroup = StringDecoder.decode("");
        if (workerParams.isVAdPosIdRequestMode()) {            //展示时是虚拟id请求模式，则打印虚拟广告id
            positionIdWithGroup = StringDecoder.decode("");
        }

        logPrefix = StringDecoder.decode("") + adType + StringDecoder.decode("") + adRequestConfig.getSceneKey() + StringDecoder.decode("") + adPosition
                + StringDecoder.decode("") + positionIdWithGroup + StringDecoder.decode("");
    }

    private void handleLoadResult(final AdLoader adLoader) {
        if (isDestroyed()) {
            return;
        }

        if (adLoader.loadSucceed) {
            try {
                hasLoadedAd = true;
                LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + adLoader.getIndex() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getPositionId(), showLog);

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            } catch (Exception e) {
                // 延迟上报回调中的异常，再继续抛出
                ThreadUtils.runDelayed(() -> {
                    try {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(StringDecoder.decode(""));
                        stringBuilder.append(e.getClass().getName());
                        stringBuilder.append(e.getMessage());
                        for (StackTraceElement element : e.getStackTrace()) {
                            stringBuilder.append(StringDecoder.decode(""));
                            stringBuilder.append(element.toString());
                        }
                        adLoader.loadFailStat(stringBuilder.toString());
                    } catch (Exception ignored) {
                    }
                }, 6000L);
                throw e;
            }

        } else {
            hasLoadedAd = false;
        }
    }

    public static AdShowController create(AdRequestConfig adRequestConfig, AdLoader adLoader) {
        AdShowController adShowController = new AdShowController(adRequestConfig);
        adShowController.attachLoader(adLoader);
        return adShowController;
    }

    @Override
    public void onLoaderReady(AdLoader adLoader) {
        LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + adLoader.getIndex() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode(""), showLog);
        handleLoadResult(adLoader);
    }

    @Override
    public void onLoaderFailed(AdLoader adLoader) {
        LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + adLoader.getIndex() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode(""), showLog);
        handleLoadResult(adLoader);
    }

    @Override
    public void show(Activity activity, int outShowLockAdPosition) {
        //先判断缓存池中的时候也包含实例,若没有直接展示失败
        AdLoader availableLoader = getAvailableLoader();
        if (availableLoader == null && hasLoadedAd) {
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), showLog);

            hasLoadedAd = false;
            if (adListener != null) {
                adListener.onAdShowFailed();
            }
            return;
        }
        LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), showLog);

        if (hasLoadedAd) {
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), showLog);
            if ((availableLoader.isCache() || availableLoader.isVADPosIdRequest() || availableLoader.isHighEcpmPoolCache()) && availableLoader.isHasTransferShow()) {
                // 缓存、虚拟广告或高价缓存的展示已被转手，则从待请求池中取一个实例，进行展示流程
                LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + availableLoader.getPositionId(), showLog);
                AdLoader adLoader = takeCachedLoader(availableLoader.isHighEcpmPoolCache());
                if (adLoader != null) {
                    LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + adLoader.getPositionId(), showLog);

                    removeLoader(availableLoader);

                    addLoader(adLoader);
                    show(activity, outShowLockAdPosition);
                } else {
                    LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), showLog);
                    hasLoadedAd = false;
                    if (getWorkerParams() != null && getWorkerParams().isVAdPosIdRequestMode()) {
                        if (adListener != null && adListener instanceof IAdListener2) {
                            availableLoader.showFailStat(StringDecoder.decode(""));
                            ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(0, StringDecoder.decode("")));
                            return;
                        }
                    }

                    availableLoader.showFailStat(StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onAdShowFailed();
                    }
                }
                return;
            }
            //实例的转手没使用，直接展示
            availableLoader.toEntity(context, getWorkerParams(), adRequest, adListener).show(activity, outShowLockAdPosition);
        } else {
            //缓存池中没有loadsucceed的实例,看看是否是虚拟id的形式请求新的虚拟id
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), showLog);

            if (getWorkerParams() != null && getWorkerParams().isVAdPosIdRequestMode()) {
                AdLoader cachedLoader = AdLoaderCache.getInstance().getLoader(cacheKey);
                if (cachedLoader != null) {
                    LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + cachedLoader.getPositionId(), showLog);
                    if (availableLoader != null) {
                        removeLoader(availableLoader);
                    }

                    addLoader(cachedLoader);
                    hasLoadedAd = true;
                    show(activity, outShowLockAdPosition);
                    return;
                } else {
                    if (adListener != null && adListener instanceof IAdListener2) {
                        ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(0, StringDecoder.decode("")));
                        return;
                    }
                }

            }

            if (adListener != null) {
                adListener.onAdShowFailed();
            }
        }
    }

    @Override
    public AdLoader getAvailableLoader() {
        if (hasLoadedAd && loaderChain != null)
            return loaderChain.getSucceedLoader();
        else
            return null;
    }

    @Override
    public void onAdClosed() {
        return;
    }

    @Override
    public void onAdDestroyed() {
        return;
    }

    @Override
    public void reloadAd() {
        if (isDestroyed()) {
            return;
        }

        LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + loaderChain.getPositionId());
        startLoad(loaderChain);
    }
}
