/*
 * Loads a feed ad through UMUnionSdk once initialisation is done, and renders it on request. A
 * successful load wraps the ad together with the listener in NativeAdWrapper2 and notifies
 * onAdLoaded. A missing ad or a failure calls loadNext and then loadFailStat. doShow ignores the
 * activity and delegates to renderNativeView.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.umeng.message.api.UPushAdApi;
import com.umeng.union.UMNativeAD;
import com.umeng.union.UMUnionSdk;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class NativeAdWorker extends UmengAdLoader {


    public NativeAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams paramsResult, String positionId) {
        super(context, adSource, positionConfigItem, adListener, paramsResult, positionId);


    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void loadAfterInit() {
        UMUnionSdk.loadFeedAd(new UPushAdApi.AdLoadListener<UMNativeAD>() {
            @Override
            public void onSuccess(UPushAdApi.AdType adType, UMNativeAD data) {
                // A success callback with no ad is handled like a failure: loadNext runs first,
                // then the failure is recorded with a fixed message.
                if (data == null) {
                    loadNext();
                    loadFailStat(StringDecoder.decode("Ynt4V01bRlN1cxbeia3Xq6jQj4zRn4M="));
                } else {

                    // Stored in the inherited nativeAdData field before the listener is told, so
                    // the ad is in place by the time onAdLoaded runs.
                    nativeAdData = new NativeAdWrapper2(data, adListener);
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("YltTWF5+X1dQUkQOFlZcY0NXVFNFRQ=="));
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onFailure(UPushAdApi.AdType adType, String s) {
                // The SDK's failure text is passed on unchanged to loadFailStat.
                loadNext();
                loadFailStat(s);

            }
        });
    }

    @Override
    public void doShow(Activity activity) {
        renderNativeView();
    }
}
