package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.obraren.sceneadsdk.adcore.ad.controller.VideoAdFloatController;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class RewardVideoAdWorker2 extends BaseAdLoader {
    private TTRewardVideoAd rewardVideoAd;
    private TTRewardVideoAd.RewardAdInteractionListener rewardListener;

    public RewardVideoAdWorker2(final Context context, final AdSource adSource, final PositionConfigBean.PositionConfigItem adPositionBean, final IAdListener adWorkerListener, final AdWorkerParams adWorkerParams, final String adId) {
        super(context, adSource, adPositionBean, adWorkerListener, adWorkerParams, adId);
    }

    @Override
    public void doShow(final Activity activity) {
        if (this.rewardVideoAd != null && activity != null) {
            this.rewardVideoAd.setRewardAdInteractionListener(this.rewardListener);
            this.rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        // reads the advertiser data held inside the SDK's ad object via reflection
        final Field declaredField = this.rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(""));
        declaredField.setAccessible(true);
        final Object value = declaredField.get(this.rewardVideoAd);
        return (JSONObject)value.getClass().getDeclaredMethod(StringDecoder.decode("")).invoke(value, new Object[0]);
    }

    @Override
    public boolean isVideo() {
        return true;
    }

    @Override
    public void loadAfterInit() {
        this.getAdNative().loadRewardVideoAd(this.buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(final int n, final String s) {
                LogUtils.loge(RewardVideoAdWorker2.this.AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode("") + RewardVideoAdWorker2.this.sceneAdId + StringDecoder.decode("") + RewardVideoAdWorker2.this.positionId + StringDecoder.decode("") + n + StringDecoder.decode("") + s);
                RewardVideoAdWorker2.this.loadNext();
                RewardVideoAdWorker2.this.loadFailStat(n + StringDecoder.decode("") + s);
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ttRewardVideoAd) {
                LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode("") + RewardVideoAdWorker2.this.sceneAdId + StringDecoder.decode("") + RewardVideoAdWorker2.this.positionId);
                RewardVideoAdWorker2.this.rewardVideoAd = ttRewardVideoAd;
                RewardVideoAdWorker2.this.handleMediaExtraInfo(RewardVideoAdWorker2.this.rewardVideoAd.getMediaExtraInfo());
                RewardVideoAdWorker2.this.rewardVideoAd.setDownloadListener(new AdDownloadListener(RewardVideoAdWorker2.this));
                RewardVideoAdWorker2.this.rewardListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode(""));
                        VideoAdFloatController.getIns(RewardVideoAdWorker2.this.application).hideTip();
                        if (RewardVideoAdWorker2.this.adListener != null) {
                            RewardVideoAdWorker2.this.adListener.onRewardFinish();
                            RewardVideoAdWorker2.this.adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, StringDecoder.decode("") + RewardVideoAdWorker2.this.sceneAdId + StringDecoder.decode("") + RewardVideoAdWorker2.this.positionId);
                        if (RewardVideoAdWorker2.this.adListener != null) {
                            RewardVideoAdWorker2.this.adListener.onAdShowed();
                        }
                        VideoAdFloatController.getIns(RewardVideoAdWorker2.this.application).showTip((RewardVideoAdWorker2.this.params != null) ? RewardVideoAdWorker2.this.params.getVideoTips() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, StringDecoder.decode(""));
                        if (RewardVideoAdWorker2.this.adListener != null) {
                            RewardVideoAdWorker2.this.adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onRewardVerify(final boolean b, final int n, final String s, final int n2, final String s2) {
                        LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, StringDecoder.decode(""));
                        if (RewardVideoAdWorker2.this.adListener != null && b) {
                            RewardVideoAdWorker2.this.adListener.onStimulateSuccess();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (RewardVideoAdWorker2.this.adListener != null) {
                            RewardVideoAdWorker2.this.adListener.onSkippedVideo();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode(""));
                        if (RewardVideoAdWorker2.this.adListener != null) {
                            RewardVideoAdWorker2.this.adListener.onVideoFinish();
                        }
                        VideoAdFloatController.getIns(RewardVideoAdWorker2.this.application).hideTip();
                    }

                    @Override
                    public void onVideoError() {
                        LogUtils.logi(RewardVideoAdWorker2.this.AD_LOG_TAG, RewardVideoAdWorker2.this.toString() + StringDecoder.decode("") + RewardVideoAdWorker2.this.sceneAdId + StringDecoder.decode("") + RewardVideoAdWorker2.this.positionId);
                        VideoAdFloatController.getIns(RewardVideoAdWorker2.this.application).hideTip();
                        RewardVideoAdWorker2.this.showFailStat(StringDecoder.decode(""));
                        if (RewardVideoAdWorker2.this.adListener != null) {
                            RewardVideoAdWorker2.this.adListener.onAdShowFailed();
                        }
                    }
                };
                RewardVideoAdWorker2.this.rewardVideoAd.setRewardAdInteractionListener(RewardVideoAdWorker2.this.rewardListener);
                if (RewardVideoAdWorker2.this.adListener != null) {
                    RewardVideoAdWorker2.this.adListener.onAdLoaded();
                }
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(final TTRewardVideoAd ttRewardVideoAd) {
            }
        });
    }
}
