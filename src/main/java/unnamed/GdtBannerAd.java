package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.utils.graphics.PxUtils;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * 广点通banner广告
 *
 */
public class GdtBannerAd extends BiddingAdLoader {

    private NativeExpressADView bannerView;

    public GdtBannerAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String versionCode) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, versionCode);
    }

    @Override
    public void onBidStateChanged() {
        NativeExpressAD.NativeExpressADListener expressAdListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (list == null || list.isEmpty()) {
                    loadNext();
                } else {

                    bannerView = list.get(0);
                    AdData boundData = bannerView.getBoundData();
                    if (boundData != null) {
                        setEcpmFromResponse(boundData.getECPM(),boundData.getECPMLevel());
                    }

                    loadSucceed = true;
                    if (GdtBannerAd.this.adListener != null) {
                        GdtBannerAd.this.adListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null){
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null){
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null){
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils.logi(AD_LOG_TAG,StringDecoder.decode(""));
                reportLossNotice("",0, 3);
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }
        };
        Application application = this.application;
        ContextWrapper activity = this.activity;
        Context context = activity == null ? application : activity;

        int dpWidth = 320;
        if (params != null) {
            ViewGroup bannerContainer = params.getBannerContainer();

            if (bannerContainer != null) {
                int pxWidth = bannerContainer.getWidth() - bannerContainer.getPaddingLeft() - bannerContainer.getPaddingRight();
                if (pxWidth > 0) {
                    dpWidth = PxUtils.px2dip(pxWidth);
                }
            }
        }

        NativeExpressAD nativeExpressAD;
        if (TextUtils.isEmpty(ecpmLabel)) {
            nativeExpressAD = new NativeExpressAD(context, new ADSize(dpWidth, ADSize.AUTO_HEIGHT), positionId, expressAdListener);
        } else {
            nativeExpressAD = new NativeExpressAD(context, new ADSize(dpWidth, ADSize.AUTO_HEIGHT), positionId, expressAdListener, ecpmLabel);
        }
        VideoOption videoOption = new VideoOption.Builder()
                // 设置WIFI环境下可以自动播放视频
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                // 自动播放时静音
                .setAutoPlayMuted(true)
                .build();
        nativeExpressAD.setVideoOption(videoOption);
        nativeExpressAD.loadAD(1);
    }

    @Override
    public void doShow(Activity activity) {

        if (bannerView == null || bannerView.getParent() != null) {
            return;
        }
        if (params == null) {
            return;
        }

        ViewGroup bannerContainer = params.getBannerContainer();

        if (bannerContainer == null) {
            return;
        }

        bannerView.render();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        FrameLayout frameLayout = new FrameLayout(activity);
        layoutParams.gravity = Gravity.CENTER;
        bannerContainer.addView(frameLayout, layoutParams);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        frameLayout.addView(bannerView, lp);

        ViewRemoveListeners.addRemoveListener(frameLayout, bannerView, () -> destroyBannerView());
    }

    @Override
    public JSONObject getAdvertisersInformation() throws Throwable{
        Field vField = bannerView.getClass().getDeclaredField(StringDecoder.decode(""));
        vField.setAccessible(true);
        Object cBannerView = vField.get(bannerView);

        Class<?> cBaseView = cBannerView.getClass().getSuperclass().getSuperclass();
        if (cBaseView == null) {
            return null;
        }

        Field mField = cBaseView.getDeclaredField(StringDecoder.decode(""));
        mField.setAccessible(true);
        Object cNjc = mField.get(cBannerView);

        Field cdField = cNjc.getClass().getDeclaredField(StringDecoder.decode(""));
        cdField.setAccessible(true);
        Object coreData = cdField.get(cNjc);

        Method getMethod = coreData.getClass().getDeclaredMethod(StringDecoder.decode(""));
        Object invoke = getMethod.invoke(coreData);
        return (JSONObject) invoke;
    }

    private void destroyBannerView() {
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public void recordLossEcpm(String advsType, final int winEcpm) {
        if (bannerView != null) {
            LogUtils.logd(AD_LOG_TAG,StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("")
                + advsType + StringDecoder.decode("") + winEcpm);
            // 发送竞价失败通知
            bannerView.sendLossNotification(winEcpm, 1, advsType);
        }
    }

    @Override
    public void onBidWon() {
        IBidding iBidding = bannerView;

        if(iBidding != null) {
            //最终决价
            iBidding.sendWinNotification(winEcpm);
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }
}
