package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdListener;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.csjmediationcore.adloaders.BaseCsjMediationLoader;

import java.util.List;

public class TtNativeAdLoader extends BaseCsjMediationLoader {

    private final int adStyleType;

    private TTUnifiedNativeAd unifiedNativeAd;

    /**
     * 保存所有广告
     */
    private List<TTNativeAd> nativeAds;

    /**
     * 当前正在展示的广告
     */
    private TTNativeAd nativeAd;

    public TtNativeAdLoader(Context context, AdSource appId, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String positionId) {
        super(context, appId, positionConfigItem, adListener, params, positionId);

        adStyleType = positionConfigItem.isUseModule() ? 1 : 2;
    }

    private boolean hasExpressAd() {
        return nativeAd != null && nativeAd.isExpressAd();
    }

    private boolean isVideoImageMode() {
        return nativeAd != null && (nativeAd.getAdImageMode() == 5 ||
                nativeAd.getAdImageMode() == 15);
    }

    @Override
    public boolean isVideo() {
        return isVideoImageMode();
    }

    @Override
    public void loadAfterInit() {
        //该广告将要出现的父容器
        if (this.params == null || this.params.getBannerContainer() == null) {
            LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
            return;
        }

        unifiedNativeAd = new TTUnifiedNativeAd(context, positionId);
        runWhenConfigLoaded(this::loadUnifiedAd);
    }

    private void loadUnifiedAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(createVideoOption())
                .setAdStyleType(adStyleType)
                .setSupportDeepLink(true)
                .setImageAdSize(640, 320)
                .setAdCount(1)
                .build();

        unifiedNativeAd.loadAd(adSlot, new TTNativeAdLoadCallback() {

            @Override
            public void onAdLoaded(List<TTNativeAd> ttNativeAds) {
                nativeAds = ttNativeAds;
                if (ttNativeAds == null || ttNativeAds.size() == 0) {
                    //加载失败,尝试下一层
                    String logMsg = StringDecoder.decode("");
                    LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + logMsg);
                    loadFailStat(logMsg);
                    loadNext();
                    return;
                }

                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                nativeAd = ttNativeAds.get(0);
                setMediationSource(nativeAd.getAdNetworkPlatformId(), nativeAd.getAdNetworkRitId());
                nativeAdData = new NativeAdWrapper(nativeAd, mSourceId, adListener);

                if (hasExpressAd()) {
                    nativeAd.setTTNativeAdListener(new TTNativeExpressAdListener() {

                        @Override
                        public void onAdClick() {
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            //点击了广告
                            if (adListener != null)
                                adListener.onAdClicked();

                        }

                        @Override
                        public void onAdShow() {
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            //广告展示
                            if (adListener != null)
                                adListener.onAdShowed();
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            //广告渲染失败
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                            if (adListener != null)
                                adListener.onAdShowFailed();
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            //广告渲染成功
                            View expressView = nativeAd.getExpressView();
                            if (expressView.getParent() != null) {
                                ((ViewGroup) expressView.getParent()).removeView(expressView);
                            }
                            params.getBannerContainer().addView(expressView);

                        }
                    });
                } else {
                    nativeAd.setTTNativeAdListener(new TTNativeAdListener() {
                        @Override
                        public void onAdClick() {
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            //点击了广告
                            if (adListener != null)
                                adListener.onAdClicked();
                        }

                        @Override
                        public void onAdShow() {
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            //广告展示
                            if (adListener != null)
                                adListener.onAdShowed();
                        }
                    });
                }

                if (adListener != null)
                    adListener.onAdLoaded();

            }

            @Override
            public void onAdLoadedFial(AdError adError) {
                //加载失败,尝试下一层
                String logMsg = adError.code + StringDecoder.decode("") + adError.message
                        + StringDecoder.decode("") + adError.thirdSdkErrorCode + StringDecoder.decode("") + adError.thirdSdkErrorMessage;
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + logMsg);
                loadFailStat(logMsg);
                loadNext();
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();

        //释放当前广告
        if (nativeAds != null && nativeAds.size() > 0) {
            for (TTNativeAd ad : nativeAds) {
                ad.destroy();
            }
        }

        if (nativeAds != null) {
            nativeAds.clear();
        }
        nativeAds = null;

        nativeAd = null;
    }

    @Override
    public void doShow(Activity activity) {
        if (hasExpressAd()) {
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            //模板渲染
            nativeAd.render();
        } else {
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") +
                    nativeAd.getAdImageMode());
            showNativeAd(isVideoImageMode());
        }
    }
}
