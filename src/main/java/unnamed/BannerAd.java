package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

public class BannerAd extends BiddingAdLoader {

    private UnifiedBannerView bannerView;

    private boolean loadFailed;

    public BannerAd(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams params, String sceneAdId) {
        super(context, source, positionConfigItem, listener, params, sceneAdId);
    }

    @Override
    public void onBidStateChanged() {
        if (activity == null) {
            String loadFailReason = StringDecoder.decode("");
            LogUtils.logi(AD_LOG_TAG, loadFailReason);
            loadNext();
            loadFailStat(loadFailReason);

            if (SceneAdSdk.getParams().isDebug()) {
                Toast.makeText(context, StringDecoder.decode("") + sceneAdId + " " + loadFailReason, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedBannerADListener bannerListener = new UnifiedBannerADListener() {

            /**
             * 广告点击回调
             */
            @Override
            public void onADClicked() {
                if (null != adListener) {
                    adListener.onAdClicked();
                }
            }

            /**
             * 广告关闭回调
             */
            @Override
            public void onADClosed() {
                if (null != adListener) {
                    adListener.onAdClosed();
                }
            }

            /**
             * 广告展示回调
             */
            @Override
            public void onADExposure() {
                if (null != adListener) {
                    adListener.onAdShowed();
                }
            }

            /**
             * 广告加载成功回调
             */
            @Override
            public void onADReceive() {
                setEcpmFromResponse(bannerView.getECPM(), bannerView.getECPMLevel());
                if (null != adListener) {
                    adListener.onAdLoaded();
                }
            }

            /**
             * 广告离开应用时回调
             */
            @Override
            public void onADLeftApplication() {
            }

            /**
             * 广告数据加载失败回调
             *
             * @param adError {@link AdError}
             */
            @Override
            public void onNoAD(AdError adError) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adError.getErrorCode());
                if (!loadFailed) {
                    reportLossNotice("", 0, 3);
                    loadNext();
                    loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                    loadFailed = true;
                }
            }

            /**
             * 广告关闭弹窗时回调
             */
            @Override
            public void onADCloseOverlay() {
            }

            /**
             * 广告打开弹窗时回调
             */
            @Override
            public void onADOpenOverlay() {

            }
        };
        if (TextUtils.isEmpty(ecpmLabel)) {
            bannerView = new UnifiedBannerView(activity, positionId, bannerListener);
        } else {
            bannerView = new UnifiedBannerView(activity, positionId, bannerListener, null, ecpmLabel);
        }

        // 关闭自动刷新
        bannerView.setRefresh(0);
        bannerView.loadAD();
    }

    /**
     * 通过反射读取 SDK 内部保存的广告主信息
     */
    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        Field field = bannerView.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        Object adBannerView = field.get(bannerView);

        Field baseField = adBannerView.getClass().getSuperclass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
        baseField.setAccessible(true);
        Object adAdView = baseField.get(adBannerView);

        Field bannerField = adAdView.getClass().getDeclaredField(StringDecoder.decode(""));
        bannerField.setAccessible(true);
        Object innerBannerView = bannerField.get(adAdView);

        Field adRequestField = innerBannerView.getClass().getDeclaredField(StringDecoder.decode(""));
        adRequestField.setAccessible(true);
        Object adRequest = adRequestField.get(innerBannerView);

        Field requestModelField = adRequest.getClass().getDeclaredField(StringDecoder.decode(""));
        requestModelField.setAccessible(true);
        Object requestModel = requestModelField.get(adRequest);

        Field mapField = requestModel.getClass().getDeclaredField(StringDecoder.decode(""));
        mapField.setAccessible(true);
        Object map = mapField.get(requestModel);

        Field nullHashMapField = map.getClass().getDeclaredField(StringDecoder.decode(""));
        nullHashMapField.setAccessible(true);
        HashMap<Object, Object> hashMap = (HashMap) nullHashMapField.get(map);

        Object adExperimentInfo = hashMap.get(StringDecoder.decode(""));

        Method parseMethod = adExperimentInfo.getClass().getDeclaredMethod(StringDecoder.decode(""));
        return (JSONObject) parseMethod.invoke(adExperimentInfo);
    }

    @Override
    public void destroy() {
        super.destroy();
        LogUtils.logi(null, StringDecoder.decode(""));
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public void doShow(Activity activity) {
        if (bannerView != null && params != null && params.getBannerContainer() != null && bannerView.getParent() == null) {
            params.getBannerContainer().addView(bannerView);
            ViewRemoveListeners.addRemoveListener(params.getBannerContainer(), bannerView, this::destroy);
        }
    }

    @Override
    public void recordLossEcpm(String winSource, int winEcpm) {
        if (bannerView != null) {
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() +
                    StringDecoder.decode("") + positionId + StringDecoder.decode("") + winSource + StringDecoder.decode("") + winEcpm);
            bannerView.sendLossNotification(winEcpm, 1, winSource);
        }
    }

    @Override
    public void onBidWon() {
        if (bannerView != null) {
            bannerView.sendWinNotification(winEcpm);
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }
}
