package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.Map;

/**
 * Base of the loaders that load through the Pangle (CSJ) SDK and of the Klevin splash loader: the
 * SDK's loader object, the ad request slots, the bid price the SDK reports with a loaded ad, and
 * the numeric position id Klevin wants.
 */
public abstract class BaseAdLoader extends AdLoader {

    /** Key of the bid price (in cents) in the media extra info of a loaded ad. */
    private static final String EXTRA_PRICE = "price";

    private TTAdNative adNative;

    public BaseAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                        IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, source, positionConfigItem, adListener, params, sceneAdId);
    }

    /**
     * The SDK's loader, created once, on the current activity where there is one.
     */
    public TTAdNative getAdNative() {
        if (adNative == null) {
            Activity activity = ActivityUtils.getActivityByContext(context);
            adNative = TTAdSdk.getAdManager().createAdNative(activity != null ? activity : application);
        }
        return adNative;
    }

    /**
     * Slot of a self-rendered (feed) ad; with {@code expressSize} the template size is set too.
     */
    public AdSlot createAdSlot(boolean expressSize) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1);
        if (expressSize) {
            builder.setExpressViewAcceptedSize(350, 0);
        }
        return builder.build();
    }

    /**
     * Slot of a reward video, with the user the SDK's server reports the reward for.
     */
    public AdSlot buildAdSlot() {
        return new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(makeRewardCallbackUserid())
                .setOrientation(1)
                .build();
    }

    /**
     * Takes the bid price of a bidding source from the extra info of a loaded ad.
     */
    public void handleMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        if (mediaExtraInfo == null || property != 5) {
            return;
        }
        Object price = mediaExtraInfo.get(EXTRA_PRICE);
        if (price instanceof Number) {
            setCurADSourceEcpmPrice(((Number) price).doubleValue() / 100d);
        } else if (price != null) {
            try {
                setCurADSourceEcpmPrice(Double.parseDouble(price.toString()) / 100d);
            } catch (NumberFormatException e) {
                LogUtils.loge(AD_LOG_TAG, sceneAdId + " " + positionId + " bad price " + price);
            }
        }
    }

    /**
     * The position id as the number Klevin wants; a position id that is no number ends the load
     * as failed and gives 0.
     */
    public long getPosId() {
        try {
            return Long.parseLong(positionId);
        } catch (NumberFormatException e) {
            String msg = "position id is not a number: " + positionId;
            LogUtils.loge(AD_LOG_TAG, msg);
            loadFailStat(msg);
            loadNext();
            return 0L;
        }
    }

    /**
     * A shown ad that reports an error counts as a failed show.
     */
    public void handleError(int code, String message) {
        String msg = code + " " + message;
        LogUtils.loge(AD_LOG_TAG, sceneAdId + " " + positionId + " show error " + msg);
        showFailStat(msg);
        if (adListener != null) {
            adListener.onAdShowFailed();
        }
    }
}
