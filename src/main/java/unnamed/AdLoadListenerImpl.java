package unnamed;

import android.text.TextUtils;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * 广告位配置加载回调，取出广告ID后转交给回调
 */
public final class AdLoadListenerImpl implements PositionCallback {

    private String adId;
    private String tag;
    private final String positionId;
    private final SimpleAdLoadCallback callback;

    public AdLoadListenerImpl(String positionId, SimpleAdLoadCallback callback) {
        this.positionId = positionId;
        this.callback = callback;
    }

    private void dispatchResult(final int code, final String message) {
        if (callback == null) {
            return;
        }

        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adId)) {
                    callback.onError(code, message);
                } else {
                    callback.onAdLoaded(adId);
                }
            }
        });
    }

    @Override
    public void onError(int errorCode, String errorMsg) {

        LogUtils.loge(tag, positionId + errorMsg);

        StatisticsTracker tracker = StatisticsTracker.getInstance(SceneAdSdk.getApplication());
        String errorMessage = errorMsg;
        tracker.recordEvent(3, positionId, "", "", errorMessage);
        dispatchResult(errorCode, errorMsg);

    }

    @Override
    public void onPositionLoaded(PositionConfigBean positionConfigBean) {
        if (positionConfigBean == null || positionConfigBean.getAdConfig() == null || positionConfigBean.getAdConfig().isEmpty()) {
            LogUtils.loge(tag, positionId + StringDecoder.decode(""));
            int errorCode = -1;
            dispatchResult(errorCode, StringDecoder.decode(""));
            return;
        }

        LogUtils.logd(tag, positionId + StringDecoder.decode(""));

        LogUtils.logd(tag, positionId + StringDecoder.decode("") + positionConfigBean.getAdConfig().toString());
        // 取第一个ID
        final String firstAdId = positionConfigBean.getAdConfig().get(0).getAdId();
        if (callback != null) {
            ThreadUtils.post(new Runnable() {
                @Override
                public void run() {
                    callback.onAdLoaded(firstAdId);
                }
            });
        }
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public static abstract class SimpleAdLoadCallback implements PositionCallback {

        public abstract void onAdLoaded(String adId);

        @Override
        @Deprecated
        public final void onPositionLoaded(PositionConfigBean positionConfigBean) {

        }

        @Override
        public void onError(int errorCode, String errorMsg) {

        }
    }
}
