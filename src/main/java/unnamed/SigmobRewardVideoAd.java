package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.Map;

public class SigmobRewardVideoAd extends AbstractVideoAdLoader {

    private WindRewardAdRequest adRequest;
    private WindRewardedVideoAd videoAd;
    private WindRewardedVideoAdListener videoAdListener;

    public SigmobRewardVideoAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                               IAdListener adListener, AdWorkerParams adWorkerParams, String uniqueId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, uniqueId);
    }

    @Override
    public void doShow(Activity activity) {
        try {
            if (videoAd != null && videoAd.isReady(adRequest.getPlacementId())) {
                videoAd.setWindRewardedVideoAdListener(videoAdListener);
                videoAd.show(activity, adRequest);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadAfterInit() {
        if (activity == null) {
            String failMessage = StringDecoder.decode("");
            LogUtils.logi(AD_LOG_TAG, failMessage);
            loadNext();
            loadFailStat(failMessage);
            if (SceneAdSdk.getParams().isDebug()) {
                Toast.makeText(context, StringDecoder.decode("") + sceneAdId + " " + failMessage, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        videoAdListener = new WindRewardedVideoAdListener() {
            @Override
            public void onVideoAdLoadError(WindAdError windAdError, String placementId) {
                String errorInfo = StringDecoder.decode("");
                if (windAdError != null) {
                    errorInfo = windAdError.getErrorCode() + StringDecoder.decode("") + windAdError.toString();
                }
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + errorInfo);
                //加载失败,载入下级广告
                loadNext();
                loadFailStat(errorInfo);
            }

            @Override
            public void onVideoAdPreLoadSuccess(String placementId) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onVideoAdPreLoadFail(String placementId) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoAdPlayStart(String placementId) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onVideoAdPlayError(WindAdError windAdError, String placementId) {
                String errorInfo = StringDecoder.decode("");
                if (windAdError != null) {
                    errorInfo = windAdError.getErrorCode() + StringDecoder.decode("") + windAdError.toString();
                }
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + errorInfo);
                showFailStat(errorInfo);
                if (adListener != null) {
                    adListener.onAdShowFailed();
                }
            }

            @Override
            public void onVideoAdPlayEnd(String placementId) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onVideoAdClicked(String placementId) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onVideoAdClosed(WindRewardInfo windRewardInfo, String placementId) {
                if (windRewardInfo.isComplete()) {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                } else {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                }

                if (adListener != null) {
                    if (windRewardInfo.isComplete()) {
                        adListener.onRewardFinish();
                    }
                    adListener.onAdClosed();
                }
            }
        };

        videoAd = WindRewardedVideoAd.sharedInstance();
        videoAd.setWindRewardedVideoAdListener(videoAdListener);

        Map<String, String> options = JSON.parseObject(makeRewardCallbackExtraData(), Map.class);
        adRequest = new WindRewardAdRequest(positionId, makeRewardCallbackUserid(), options);
        videoAd.loadAd(activity, adRequest);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (videoAd != null) {
            videoAd.setWindRewardedVideoAdListener(null);
            videoAd = null;
        }
        videoAdListener = null;
    }

    @Override
    public boolean isVideo() {
        return true;
    }

}
