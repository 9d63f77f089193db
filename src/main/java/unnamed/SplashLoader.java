package unnamed;

import android.app.Activity;
import android.content.Context;

import com.tencent.klevin.ads.ad.SplashAd;
import com.tencent.klevin.ads.ad.SplashAdRequest;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * 开屏广告加载器
 */
public class SplashLoader extends BaseAdLoader {
    private static final int TIMEOUT_MS = 15000;
    private SplashAd splashAd;

    public SplashLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                        IAdListener adCallback, AdWorkerParams adWorkerParams,String dotJobId) {
        super(context, adSource, positionConfigItem, adCallback, adWorkerParams,dotJobId);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (splashAd != null) {
            splashAd.setListener(null);
            splashAd = null;
        }
    }

    @Override
    public void doShow(Activity activity) {
        if (splashAd == null) {
            return;
        }

        splashAd.setListener(new SplashAd.SplashAdListener() {
            private boolean isClose = false;

            @Override
            public void onAdClick() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null && !isClose) {
                    isClose = true;
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                handleError(code, message);
            }

            @Override
            public void onAdShow() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onAdSkip() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null && !isClose) {
                    isClose = true;
                    adListener.onAdClosed();
                }
            }
        });
        splashAd.show();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void loadAfterInit() {
        long posId = getPosId();
        if (posId == 0L) {
            return;
        }

        SplashAdRequest.Builder builder = new SplashAdRequest.Builder();
        builder.setWaitTime(TIMEOUT_MS)
                .setAdCount(1)
                .setPosId(posId);

        SplashAd.load(builder.build(), new SplashAd.SplashAdLoadListener() {
            @Override
            public void onAdLoaded(SplashAd ad) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                splashAd = ad;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdLoadError(int i, String s) {
                String err = i + StringDecoder.decode("") + s;
                loadFailStat(err);
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + err);
                loadNext();
            }

            @Override
            public void onTimeOut() {
                String err = StringDecoder.decode("");
                loadFailStat(err);
                LogUtils.loge(AD_LOG_TAG, err);
                loadNext();
            }
        });
    }
}
