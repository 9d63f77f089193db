package unnamed;

import android.app.Activity;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class FillModeAdLoader extends AdLoadStrategy {
    public FillModeAdLoader(AdRequestConfig adRequestConfig) {
        super(adRequestConfig);
        String prefixName = StringDecoder.decode("");
        String modeDescription;
        if (adSettings.isPushCacheMode()) {
            modeDescription = StringDecoder.decode("");
        } else if (adSettings.isFillHighEcpmMode()) {
            modeDescription = StringDecoder.decode("");
        } else if (adSettings.isFillVAdPosIdCacheMode()) {
            modeDescription = StringDecoder.decode("");
        } else if (adSettings.isFillHighEcpmPoolMode()) {
            modeDescription = StringDecoder.decode("");
            prefixName = StringDecoder.decode("");
        } else {
            modeDescription = "";
        }
        logPrefix = prefixName + StringDecoder.decode("") + positionId + StringDecoder.decode("") + adRequestConfig.getSceneKey() + StringDecoder.decode("") + strategyName + StringDecoder.decode("") + modeDescription + StringDecoder.decode("");
    }

    @Override // unnamed.AdLoadStrategy
    public void show(Activity activity, int index) {
    }

    @Override // unnamed.AdLoadStrategy
    public void onLoaderLoaded(AdLoader newAdLoader, AdLoader currentAdLoader) {
        if (newAdLoader != null) {
            if (adSettings.isFillHighEcpmMode()) {
                LogUtils.logi(tag, logPrefix + StringDecoder.decode("") + newAdLoader.getEcpm());
                LogUtils.logi(tag, logPrefix + StringDecoder.decode("") + adSettings.getLowestEcmp());
                if (newAdLoader.getEcpm() <= adSettings.getLowestEcmp()) {
                    LogUtils.logi(tag, logPrefix + StringDecoder.decode(""));
                    discardLoader(newAdLoader);
                    return;
                }
                LogUtils.logi(tag, logPrefix + StringDecoder.decode(""));
                super.submitLoader(newAdLoader);
            }
            addLoader(loaderPool, newAdLoader);
        }
    }

    @Override // unnamed.AdLoadStrategy
    public void submitLoader(AdLoader adLoader) {
        if (adSettings.isFillHighEcpmMode()) {
            return;
        }
        super.submitLoader(adLoader);
    }
}
