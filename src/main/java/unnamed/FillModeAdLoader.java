package unnamed;

import android.app.Activity;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class FillModeAdLoader extends AdLoadStrategy {
    public FillModeAdLoader(AdRequestConfig adRequestConfig) {
        super(adRequestConfig);
        String prefixName = StringDecoder.decode("");
        String modeDescription;
        if (adWorker.isPushCacheMode()) {
            modeDescription = StringDecoder.decode("");
        } else if (adWorker.isFillHighEcpmMode()) {
            modeDescription = StringDecoder.decode("");
        } else if (adWorker.isFillVAdPosIdCacheMode()) {
            modeDescription = StringDecoder.decode("");
        } else if (adWorker.isFillHighEcpmPoolMode()) {
            modeDescription = StringDecoder.decode("");
            prefixName = StringDecoder.decode("");
        } else {
            modeDescription = "";
        }
        logPrefix = prefixName + StringDecoder.decode("") + positionId + StringDecoder.decode("") + adRequestConfig.getSceneKey() + StringDecoder.decode("") + groupId + StringDecoder.decode("") + modeDescription + StringDecoder.decode("");
    }

    @Override // unnamed.AdLoadStrategy
    public void show(Activity activity, int index) {
    }

    @Override // unnamed.AdLoadStrategy
    public void onLoaderLoaded(AdLoader newAdLoader, AdLoader currentAdLoader) {
        if (newAdLoader != null) {
            if (adWorker.isFillHighEcpmMode()) {
                LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + newAdLoader.getEcpm());
                LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + adWorker.getLowestEcmp());
                if (newAdLoader.getEcpm() <= adWorker.getLowestEcmp()) {
                    LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""));
                    discardLoader(newAdLoader);
                    return;
                }
                LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""));
                super.submitLoader(newAdLoader);
            }
            addLoader(loaderList, newAdLoader);
        }
    }

    @Override // unnamed.AdLoadStrategy
    public void submitLoader(AdLoader adLoader) {
        if (adWorker.isFillHighEcpmMode()) {
            return;
        }
        super.submitLoader(adLoader);
    }
}
