package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class SplashAdWorker extends AdWorkerBase {
	
	private SplashAd splashAd;

	public SplashAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams arguments, String thirdTag) {
		super(context, source, positionConfig, adListener, arguments, thirdTag);
	}

	@Override
	public void doShow(Activity activity) {
		if (this.params.getBannerContainer() == null) {
			String errorMsg = StringDecoder.decode("");
			LogUtils.loge(AD_LOG_TAG, errorMsg);
			debugToast(errorMsg);
			return;
		}
		splashAd.show(this.params.getBannerContainer());
	}

	@Override
	public void loadAfterInit() {
		RequestParameters.Builder val = new RequestParameters.Builder();
        val.setHeight(context.getResources().getConfiguration().screenHeightDp);
        val.setWidth(context.getResources().getConfiguration().screenWidthDp);
        val.addExtra(StringDecoder.decode(""),StringDecoder.decode(""));
        val.addExtra(StringDecoder.decode(""),StringDecoder.decode(""));
		RequestParameters build = val.build();
		this.splashAd = new SplashAd(context.getApplicationContext(), positionId, build, new SplashInteractionListener() {
			@Override
			public void onAdClick() {
				LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
				if(adListener != null){
					adListener.onAdClicked();
				}
			}

			@Override
			public void onADLoaded() {
				LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
				if (isSpecialType()) {
					setCurADSourceEcpmPrice(parsePrice(splashAd.getECPMLevel()));
				}
				if(adListener != null){
					adListener.onAdLoaded();
				}
			}

			@Override
			public void onAdPresent() {
				LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
				if(adListener != null){
					adListener.onAdShowed();
				}
				//竞价成功通知（反传价格）
				if (splashAd != null) {
					LogUtils.logd(AD_LOG_TAG,StringDecoder.decode("")+getSource().getSourceType()+StringDecoder.decode("") + positionId + StringDecoder.decode("") + splashAd.getECPMLevel());
					splashAd.biddingSuccess(splashAd.getECPMLevel());
				}
			}

			@Override
			public void onAdDismissed() {
				LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
				if(adListener != null){
					adListener.onAdClosed();
				}
			}

			@Override
			public void onAdFailed(String reason) {
				LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("")+reason);
				loadFailStat(reason);
				loadNext();
			}

			@Override
			public void onLpClosed() {
				LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
			}
		});
		this.splashAd.load();
	}
	
	@Override
	public void biddingECPMLoss(AdLoader loser) {
		super.biddingECPMLoss(loser);
		if (splashAd != null) {
			String ecpmLoss = getPriceTag();
			splashAd.biddingFail(ecpmLoss);
		}
	}
    
    @Override
    public void destroy() {
    	super.destroy();
    	if (splashAd !=null) {
    		splashAd.destroy();
		}
    }
    
}
