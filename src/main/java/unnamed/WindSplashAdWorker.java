/*
 * Loads a splash ad for the configured position and reports its lifecycle to adListener.
 * loadAfterInit needs an Activity: with one, it builds the request and only loads the ad, and
 * doShow later shows it into the banner container. Without one, it hands over to the next source.
 * SDK callbacks map to listener events, and a load failure also hands over to the next source.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class WindSplashAdWorker extends AbstractVideoAdLoader {

    private WindSplashAD splashAd;

    public WindSplashAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem sceneAdPlace, IAdListener adListener, AdWorkerParams adWorkerParams, String portionId) {
        super(context, adSource, sceneAdPlace, adListener, adWorkerParams, portionId);
    }

    @Override
    public void doShow(Activity activity) {
        // Showing is skipped silently if loading has not finished or the ad is not ready; no
        // failure is reported.
        if (splashAd != null && splashAd.isReady()) {
            splashAd.showAd(params.getBannerContainer());
        }
    }

    @Override
    public void loadAfterInit() {
        // The ad object is built with the Activity, so a null one ends loading here: the worker
        // logs, moves on through loadNext, records the failure and shows a toast only when the SDK
        // params are in debug mode.
        if (activity == null) {
            String msg = StringDecoder.decode("");
            LogUtils.logi(AD_LOG_TAG,msg);
            loadNext();
            loadFailStat(msg);
            if(SceneAdSdk.getParams().isDebug()){
                Toast.makeText(context,StringDecoder.decode("")+sceneAdId+" "+msg,Toast.LENGTH_SHORT).show();
            }
            return;
        }
        WindSplashAdRequest splashAdRequest = new WindSplashAdRequest(positionId, null, null);
        splashAdRequest.setDisableAutoHideAd(false);
        // The delay is bestWaiting divided by 1000 and truncated, so 2500 gives 2 and 999 gives 0.
        splashAdRequest.setFetchDelay((int) (bestWaiting / 1000));
        splashAd = new WindSplashAD(activity, splashAdRequest, new WindSplashADListener() {

            @Override
            public void onSplashAdSuccessPresent() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onSplashAdSuccessLoad() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onSplashAdFailToLoad(WindAdError error, String s) {
                // A null error still yields a message, so loadFailStat always receives a string.
                String msg = null != error ? error.getErrorCode() + StringDecoder.decode("") + error.toString() : StringDecoder.decode("");
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + msg);
                loadNext();
                loadFailStat(msg);
            }

            @Override
            public void onSplashClosed() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    // A close is reported first as a finished reward and then as a close, in that
                    // order.
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onSplashAdClicked() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
        });
        // Loads without showing; display waits for doShow.
        splashAd.loadAdOnly();
    }
}
