package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

/**
 * 激励视频广告
 */
public class RewardVideoAdLoader extends BiddingAdLoader {

    private RewardVideoAD rewardVideoAd;

    private boolean loaded = false;

    private boolean showRequested = false;

    public RewardVideoAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adConfig, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adConfig, sceneAdId);
    }

    @Override
    public void onBidStateChanged() {
        RewardVideoADListener listener = new RewardVideoADListener() {

            /*
             * 广告加载完毕，读取 ECPM 价格及分层类型
             */
            @Override
            public void onADLoad() {
                LogUtils.logd(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                if (loaded) {
                    return;
                }
                loaded = true;
                setEcpmFromResponse(rewardVideoAd.getECPM(), rewardVideoAd.getECPMLevel());
                loadSucceed = true;

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            /**
             * 视频素材缓存成功
             */
            @Override
            public void onVideoCached() {
                LogUtils.logd(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + StringDecoder.decode(""));
            }

            /**
             * 广告曝光
             */
            @Override
            public void onADExpose() {
                LogUtils.logd(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
            }

            /*
             * 视频播放页被关闭.<br>
             */
            @Override
            public void onADClose() {
                LogUtils.logd(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
            }

            /**
             * 点击回调
             */
            @Override
            public void onADClick() {
                LogUtils.logd(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            /**
             * 视频播放完毕回调
             */
            @Override
            public void onVideoComplete() {
                LogUtils.logd(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onError(AdError adError) {
                LogUtils.logd(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + (adError != null ? adError.getErrorMsg() : ""));
                if (adError != null) {
                    if (loaded) {
                        showFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                        if (adListener != null) {
                            adListener.onAdShowFailed();
                        }
                    } else {
                        reportLossNotice("", 0, 3);
                        loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                        loadNext();
                    }
                }
            }

            /**
             * 广告显示回调
             */
            @Override
            public void onADShow() {
                LogUtils.logd(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            /*
             * 激励视频触发激励<br>
             */
            @Override
            public void onReward(Map<String, Object> map) {
                LogUtils.logd(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + StringDecoder.decode(""));
                Object rewardObj = map.get(StringDecoder.decode(""));
                LogUtils.logd(AD_LOG_TAG, RewardVideoAdLoader.this.toString() + rewardObj);
                if (adListener != null) {
                    adListener.onStimulateSuccess();
                }
            }
        };
        rewardVideoAd = createRewardVideoAd(application, positionId, listener, ecpmLabel);

        //拉取广告
        rewardVideoAd.loadAD();
    }

    /**
     * 进行广告拉取后执行展示逻辑
     */
    @Override
    public void doShow(Activity activity) {
        if (showRequested) {
            LogUtils.logw(null, StringDecoder.decode(""));
            return;
        }
        if (rewardVideoAd != null) {
            if (!rewardVideoAd.hasShown()) {
                showRequested = true;
                rewardVideoAd.showAD();
            } else {
                LogUtils.logw(null, StringDecoder.decode(""));
            }
        }
    }

    /**
     * 判断广告是否已展示
     */
    @Override
    public boolean isShow() {
        if (showRequested || (rewardVideoAd != null && rewardVideoAd.hasShown())) {
            return true;
        }
        return false;
    }

    @Override
    public void recordLossEcpm(String lossSourceId, int lossEcpm) {
        if (rewardVideoAd != null) {
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + lossSourceId + StringDecoder.decode("") + lossEcpm);
            rewardVideoAd.sendLossNotification(lossEcpm, 1, lossSourceId);
        }
    }

    @Override
    public void onBidWon() {
        if (rewardVideoAd != null) {
            rewardVideoAd.sendWinNotification(winEcpm);
        }
    }

    /**
     * 通过反射读取广告平台的广告主信息
     */
    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        Class<? extends RewardVideoAD> rewardVideoADClass = rewardVideoAd.getClass();
        Field delegateField = rewardVideoADClass.getSuperclass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
        delegateField.setAccessible(true);
        Object delegate = delegateField.get(rewardVideoAd);

        Class<?> delegateClass = delegate.getClass();
        Field innerField = delegateClass.getDeclaredField(StringDecoder.decode(""));
        innerField.setAccessible(true);
        Object inner = innerField.get(delegate);

        Class<?> innerClass = inner.getClass();
        Field dataField = innerClass.getDeclaredField(StringDecoder.decode(""));
        dataField.setAccessible(true);
        Object data = dataField.get(inner);

        Method toJsonMethod = data.getClass().getSuperclass().getDeclaredMethod(StringDecoder.decode(""));
        return (JSONObject) toJsonMethod.invoke(data);
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public boolean isVideo() {
        return true;
    }
}
