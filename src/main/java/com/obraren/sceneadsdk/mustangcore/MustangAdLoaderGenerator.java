package com.obraren.sceneadsdk.mustangcore;

import android.content.Context;

import androidx.annotation.Keep;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import unnamed.MustangLoaderFactory;
import unnamed.StringDecoder;

/**
 * 某天广告
 */
@Keep
public class MustangAdLoaderGenerator implements IAdComponentLoaderGenerator {

    @Override
    public AdLoader createLoader(final Context context, final AdSource source, final PositionConfigBean.PositionConfigItem positionConfigItem,
                                 final IAdListener adListener, final AdWorkerParams adWorkerParams, final String positionId) {
        String sourceType = "";
        if (source != null) {
            sourceType = source.getSourceType();
        }

        int adType = -1;
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }

        String logtag = StringDecoder.decrypt("") + positionId;
        LogUtils.logi(logtag, StringDecoder.decrypt("")
                + sourceType + StringDecoder.decrypt("") + adType);

        if (!sourceType.equalsIgnoreCase(StringDecoder.decrypt(""))) {
            // source类型和加载器类型不一致 只影响自己ad 一般是各个loader处理不当造成
            // type and loader not match
            LogUtils.loge(logtag, StringDecoder.decrypt("") + sourceType + StringDecoder.decrypt(""));
            return null;
        }

        AdLoader adLoader = MustangLoaderFactory.createLoader(context, source, positionConfigItem, adListener, adWorkerParams, positionId);

        if (adLoader != null) {
            LogUtils.logi(logtag, StringDecoder.decrypt("") + adLoader.getClass().getSimpleName());
        } else {
            LogUtils.logw(logtag, StringDecoder.decrypt("")
                    + adType + StringDecoder.decrypt(""));
        }
        return adLoader;
    }

}
