package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class SigmobInterstitialWorker extends AbstractVideoAdLoader {

    private WindInterstitialAd windAd;
    private WindInterstitialAdRequest adRequest;
    private WindInterstitialAdListener windAdListener;

    public SigmobInterstitialWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adWorkerListener, AdWorkerParams adParam, String sceneAdId) {
        super(context, adSource, positionConfig, adWorkerListener, adParam, sceneAdId);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (windAd != null) {
            windAd.setWindInterstitialAdListener(null);
            windAd = null;
        }
        windAdListener = null;
    }

    @Override
    public void doShow(Activity activity) {
        try {
            if (windAd != null && windAd.isReady(adRequest.getPlacementId())) {
                windAd.setWindInterstitialAdListener(windAdListener);
                windAd.show(activity, adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadAfterInit() {
        if (activity == null) {
            String errMsg = StringDecoder.decode("");
            LogUtils.logi(AD_LOG_TAG, errMsg);

            loadNext();

            loadFailStat(errMsg);

            if (SceneAdSdk.getParams().isDebug()) {
                Toast.makeText(context, StringDecoder.decode("") + sceneAdId + " " + errMsg, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        windAd = WindInterstitialAd.sharedInstance();
        adRequest = new WindInterstitialAdRequest(positionId, null, null);
        WindInterstitialAd ad = WindInterstitialAd.sharedInstance();
        windAdListener = new WindInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));

                loadNext();
                String errMsg = StringDecoder.decode("");
                if (windAdError != null) {
                    errMsg = windAdError.getErrorCode() + StringDecoder.decode("") + windAdError.toString();
                }
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + errMsg);

                loadFailStat(errMsg);
            }

            @Override
            public void onInterstitialAdPlayStart(String s) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onInterstitialAdPlayEnd(String s) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindAdError windAdError, String s) {
                String errMsg = StringDecoder.decode("");
                if (windAdError != null) {
                    errMsg = windAdError.getErrorCode() + StringDecoder.decode("") + windAdError.toString();
                }
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + errMsg);
                showFailStat(errMsg);
                if (adListener != null) {
                    adListener.onAdShowFailed();
                }
            }

            @Override
            public void onInterstitialAdClicked(String s) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }

            }

            @Override
            public void onInterstitialAdClosed(String s) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
            }


        };

        ad.setWindInterstitialAdListener(windAdListener);
        ad.loadAd(activity, adRequest);
    }

    @Override
    public boolean isVideo() {
        return true;
    }
}
