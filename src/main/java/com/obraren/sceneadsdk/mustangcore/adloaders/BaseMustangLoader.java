package com.obraren.sceneadsdk.mustangcore.adloaders;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.mustangcore.MustangSource;

import java.util.Map;

import unnamed.AdTypeResolver;
import unnamed.MustangAdCallback;
import unnamed.MustangApi;
import unnamed.MustangManager;
import unnamed.MustangNativeAd;
import unnamed.MustangNativeAdData;
import unnamed.StringDecoder;

/**
 * 某天基础广告加载器
 */
public abstract class BaseMustangLoader extends AdLoader {

    public AdListenerProxy adListenerProxy = new AdListenerProxy();

    public AdPlanDto adPlan;

    public boolean clicked;
    public boolean showed;

    private Map<String, Object> extraStatistics;

    public BaseMustangLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String positionId) {
        super(context, source, positionConfigItem, adListener, adWorkerParams, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdTypeResolver.resolveAdSourceType(this);
    }

    @Override
    public Map<String, Object> getExtraStatistics() {
        return extraStatistics;
    }

    /**
     * 此处才是真正的加载某天广告
     */
    @Override
    public void loadAfterInit() {
        LogUtils.logi(AD_LOG_TAG, StringDecoder.decrypt(""));
        final String mustangAppId = ((MustangSource) getSource()).getMustangAppId();

        getMustangApi().loadAd(mustangAppId, positionId, new MustangAdCallback<MustangNativeAd>() {
            @Override
            public void onSuccess(MustangNativeAd nativeAd, AdPlanDto adPlanDto) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decrypt(""));
                adPlan = adPlanDto;

                if (adPlanDto.getAdStyle() != 0)
                    adStyle = adPlanDto.getAdStyle();
                bindAdData(nativeAd, adPlanDto);

            }

            @Override
            public void onError(String error) {
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decrypt("") + error);
                loadNext();
                loadFailStat(error);
            }
        });
    }

    private void bindAdData(MustangNativeAd adData, AdPlanDto adPlan) {
        applyStatistics(adPlan);
        this.nativeAdData = new MustangNativeAdData(adData, adListenerProxy, adListenerProxy);
        this.loadSucceed = true;

        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
    /**
     * 获取某天api
     */
    public MustangApi getMustangApi() {
        return MustangManager.getInstance(application).getApi();
    }

    /**
     * 上报数据
     */
    public void applyStatistics(AdPlanDto planDto) {
        if (planDto != null) {
            mStatisticsAdBean.setPromotionPrdEcpm(planDto.getPromotionPrdEcpm());
            planDto.setStatisticsAdBean(mStatisticsAdBean);
        }
    }

    public class AdListenerProxy extends SimpleAdListener {

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (!clicked && adPlan != null) {

                final String materialId = adPlan.getMaterialId();
                final String creativeId = adPlan.getCreativeId();

                String mustangAppId = ((MustangSource) getSource()).getMustangAppId();
                getMustangApi().reportClick(mustangAppId, positionId, creativeId, materialId);
            }
            clicked = true;
        }

        @Override
        public void onAdShowed() {
            super.onAdShowed();
            if (!showed && adPlan != null) {

                final String materialId = adPlan.getMaterialId();
                final String creativeId = adPlan.getCreativeId();

                String mustangAppId = ((MustangSource) getSource()).getMustangAppId();
                getMustangApi().reportShow(mustangAppId, positionId, creativeId, materialId);
            }
            showed = true;
        }

    }

}
