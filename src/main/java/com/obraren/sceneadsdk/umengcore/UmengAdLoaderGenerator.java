package com.obraren.sceneadsdk.umengcore;

import android.content.Context;

import androidx.annotation.Keep;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import unnamed.StringDecoder;
import unnamed.UmengLoaderFactory;

@Keep
public class UmengAdLoaderGenerator implements IAdComponentLoaderGenerator {


    /**
     * 生成广告加载器
     *
     * @param context            上下文
     * @param source             广告来源
     * @param positionConfigItem 广告位配置项
     * @param adListener         广告回调监听
     * @param adWorkParams       加载器参数
     * @param posId              广告位id
     * @return 加载器，来源类型不匹配或无法创建时为null
     */
    @Override
    public AdLoader createLoader(final Context context, final AdSource source, final PositionConfigBean.PositionConfigItem positionConfigItem,
                                 final IAdListener adListener, final AdWorkerParams adWorkParams, final String posId) {
        String sourceType = "";
        if (source != null) {
            sourceType = source.getSourceType();
        }

        int adType = -1;
        if(positionConfigItem != null){
            adType = positionConfigItem.getAdType();
        }

        String logtag = StringDecoder.decrypt("") + posId;
        LogUtils.logi(logtag, StringDecoder.decrypt("")
                + sourceType + StringDecoder.decrypt("") + adType);

        if (!sourceType.equalsIgnoreCase(StringDecoder.decrypt(""))) {
            // source类型和加载器类型不一致 只影响自己ad 一般是各个loader处理不当造成
            // type and loader not match
            LogUtils.loge(logtag, StringDecoder.decrypt("") + sourceType + StringDecoder.decrypt(""));
            return null;
        }

        AdLoader adLoader = UmengLoaderFactory.createLoader(context, source, positionConfigItem, adListener, adWorkParams, posId);

        if (adLoader != null) {
            LogUtils.logi(logtag, StringDecoder.decrypt("") + adLoader.getClass().getSimpleName());
        } else {
            LogUtils.logw(logtag, StringDecoder.decrypt("")
                    + adType + StringDecoder.decrypt(""));
        }
        return adLoader;
    }

}
