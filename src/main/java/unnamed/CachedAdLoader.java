package unnamed;

import android.app.Activity;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class CachedAdLoader extends AbstractAdLoadManager {

    /**
     * 缓存广告位加载器
     * @param config 广告请求配置
     */
    public CachedAdLoader(AdRequestConfig config) {
        super(config);
        String typeName = StringDecoder.decode("");
        String modeName;
        if (adWorker.isPushCacheMode()) {
            modeName = StringDecoder.decode("");
        } else if (adWorker.isFillHighEcpmMode()) {
            modeName = StringDecoder.decode("");
        } else if (adWorker.isFillVAdPosIdCacheMode()) {
            modeName = StringDecoder.decode("");
        } else if (adWorker.isFillHighEcpmPoolMode()) {
            modeName = StringDecoder.decode("");
            typeName = StringDecoder.decode("");
        } else {
            modeName = "";
        }

        logPrefix = typeName + StringDecoder.decode("") + positionId + StringDecoder.decode("") + config.getSceneKey() + StringDecoder.decode("") + groupId + StringDecoder.decode("") + modeName + StringDecoder.decode("");
    }


    @Override
    public void reportLoader(AdLoader adLoader) {
        if (parent == null) {
            addLoader(loaderList, adLoader);
        } else {
            setLoaderState(adLoader, false);
            addLoader(loaderList, adLoader);
            notifyLoaderChanged(adLoader);
        }
        super.reportLoader(adLoader);
    }

    @Override
    public void show(Activity activity, int i) {
    }

    @Override
    public void addToCache(AdLoader adLoader) {
        if (!adLoader.isSupportCache()) {
            LogUtils.logi(logTag, logPrefix + adLoader + StringDecoder.decode(""));
        } else {
            super.addToCache(adLoader);
        }
    }
}
