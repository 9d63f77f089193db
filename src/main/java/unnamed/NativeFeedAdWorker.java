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

public class NativeFeedAdWorker extends UmengAdLoader {

	public NativeFeedAdWorker(Context context, AdSource adPlan, PositionConfigBean.PositionConfigItem positionConfigItem,
			IAdListener adListener, AdWorkerParams adWorkerParams, String AD_LOG_TAG) {
		super(context, adPlan, positionConfigItem, adListener, adWorkerParams, AD_LOG_TAG);
	}

	@Override
	public void doShow(Activity activity) {
		renderNativeView();
	}

	@Override
	public AdSourceType getAdSourceType() {
		return AdSourceType.FEED;
	}

	@Override
	public void loadAfterInit() {
		UMUnionSdk.loadNativeLargeBannerAd(new UPushAdApi.AdLoadListener<UMNativeAD>() {
			@Override
			public void onSuccess(UPushAdApi.AdType adType, UMNativeAD nativeAds) {
				if (nativeAds == null){
					loadNext();
					loadFailStat(StringDecoder.decode(""));
					return;
				}

				UMNativeAD nativeAd = nativeAds;
				nativeAdData = new NativeAdWrapper2(nativeAd, adListener);
				LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") );
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}

			@Override
			public void onFailure(UPushAdApi.AdType adType, String msg) {
				loadNext();
				loadFailStat(msg);
			}

		});
	}
}
