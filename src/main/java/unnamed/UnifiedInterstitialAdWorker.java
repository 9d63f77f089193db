package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class UnifiedInterstitialAdWorker extends BiddingAdLoader {

    private UnifiedInterstitialAD interstitialAd;

    public UnifiedInterstitialAdWorker(Context context, AdSource adSource,
                                       PositionConfigBean.PositionConfigItem positionConfigItem,
                                       IAdListener adInternalListener, AdWorkerParams adWorkerParams, String qmAdBaseSlotId) {

        super(context, adSource, positionConfigItem, adInternalListener, adWorkerParams, qmAdBaseSlotId);
    }


    @Override
    public void onBidStateChanged() {
        if (activity == null) {
            String msg = StringDecoder.decode("");
            LogUtils.logi(AD_LOG_TAG, msg);
            loadNext();
            loadFailStat(msg);

            if (SceneAdSdk.getParams().isDebug()) {
                Toast.makeText(context,StringDecoder.decode("") + sceneAdId + " " + msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                //设置响应数据
                setEcpmFromResponse(interstitialAd.getECPM(),interstitialAd.getECPMLevel());
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError e) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + e.getErrorMsg());
                //上报竞价结果给广告平台
                reportLossNotice("",0, 3);

                loadNext();
                loadFailStat(e.getErrorCode() + StringDecoder.decode("") + e.getErrorMsg());
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADClicked() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                LogUtils.logi(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        };


        if (TextUtils.isEmpty(ecpmLabel)) {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, listener, null, ecpmLabel);
        }

        interstitialAd.loadAD();
    }

    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        Field btFld=null;
        Object btFldVal=null;

        btFld = interstitialAd.getClass().getSuperclass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
        btFld.setAccessible(true);
        btFldVal = btFld.get(interstitialAd);


        btFld = btFldVal.getClass().getDeclaredField(StringDecoder.decode(""));
        btFld.setAccessible(true);
        btFldVal = btFld.get(btFldVal);

        btFld = btFldVal.getClass().getDeclaredField(StringDecoder.decode(""));
        btFld.setAccessible(true);
        btFldVal = btFld.get(btFldVal);

        btFld = btFldVal.getClass().getDeclaredField(StringDecoder.decode(""));
        btFld.setAccessible(true);
        btFldVal = btFld.get(btFldVal);

        Method method=null;
        method = btFldVal.getClass().getSuperclass().getDeclaredMethod(StringDecoder.decode(""));

        JSONObject adResponseObj = (JSONObject) method.invoke(btFldVal);

        return adResponseObj;
    }

    @Override
    public void onBidWon() {
        if (interstitialAd != null) {
            interstitialAd.sendWinNotification(winEcpm);
        }
    }

    @Override
    public void doShow(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void recordLossEcpm(String reqId, int loseEcpm) {
        if (interstitialAd != null) {
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType()
                    + StringDecoder.decode("") + positionId
                    + StringDecoder.decode("") + reqId + StringDecoder.decode("")
                    + loseEcpm);
            interstitialAd.sendLossNotification(loseEcpm, 1, reqId);
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

}
