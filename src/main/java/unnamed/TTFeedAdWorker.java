package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲信息流广告
 */

public class TTFeedAdWorker extends BaseAdLoader {

    private TTFeedAd feedAd;

    public TTFeedAdWorker(Context context, AdSource adPlatformConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adPlatformConfig, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    @Override
    public JSONObject getAdvertisersInformation() throws Throwable {
        // reflective access to the SDK's internal ad data
        Field field = feedAd.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        Object object = field.get(feedAd);
        return (JSONObject) object.getClass().getDeclaredMethod(StringDecoder.decode("")).invoke(object);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
    }

    @Override
    public void doShow(Activity activity) {
        renderNativeView();
    }

    @Override
    public void loadAfterInit() {
        AdSlot adSlot = createAdSlot(true);
        getAdNative().loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                loadNext();
                loadFailStat( i + StringDecoder.decode("") +s);
            }

            /**
             * 请求结果回调，回调为穿山甲广告，需要中转成应用自行定义的广告类
             */
            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    return;
                }

                feedAd = ads.get(0);
                nativeAdData = new TTFeedNativeAd(feedAd, adListener, TTFeedAdWorker.this);
                handleMediaExtraInfo(ads.get(0).getMediaExtraInfo());

                if (adListener != null) {
                    adListener.onAdLoaded();
                }

            }
        });
    }
}
