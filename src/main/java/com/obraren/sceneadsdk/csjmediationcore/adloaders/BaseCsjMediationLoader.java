package com.obraren.sceneadsdk.csjmediationcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTAdsSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.reward_download.view.FullRewardView;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.ad.statistics.bean.StatisticsAdBean;
import com.obraren.sceneadsdk.adcore.ad.view.NativeInteractionDialog;
import com.obraren.sceneadsdk.adcore.ad.view.style.INativeAdRender;
import com.obraren.sceneadsdk.adcore.ad.view.style.NativeAdLayFactory;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;
import com.obraren.sceneadsdk.base.utils.device.Machine;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.csjmediationcore.R;
import com.obraren.sceneadsdk.csjmediationcore.views.NativeCSJMInteractionView;

import java.util.Map;

import unnamed.MediationSourceResolver;
import unnamed.StringDecoder;
import unnamed.VideoOptionsFactory;

public abstract class BaseCsjMediationLoader extends AdLoader {

    private TTSettingConfigCallback mTTSettingConfigCallback;
    public Activity mActivity;
    public String mSourceId;

    private String mPlacementId;

    public BaseCsjMediationLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfig,
                                  IAdListener adListener, AdWorkerParams params, String adStyle) {
        super(context, source, positionConfig, adListener, params, adStyle);
        mActivity = ActivityUtils.getActivityByContext(context);
        if (mActivity == null) {
            mActivity = ActivityUtils.getTopActivity();
        }

        final StatisticsAdBean statisticsAdBean = getStatisticsAdBean();
        if (statisticsAdBean != null) {
            statisticsAdBean.setMediation(StringDecoder.decode(""));
            statisticsAdBean.setMediationId(positionId);
        }
    }

    private ViewGroup wrapInNativeAdView(View adView) {
        FrameLayout nativeAdView = new TTNativeAdView(context);
        nativeAdView.setClickable(true);
        nativeAdView.addView(adView);
        return nativeAdView;
    }


    private void attachVideoView(View originalAdContainer) {
        if (originalAdContainer == null) {
            return;
        }
        if (originalAdContainer instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) originalAdContainer;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TTMediaView mediaView = new TTMediaView(container.getContext());
            mediaView.setId(R.id.csj_mediation_video_view);
            container.addView(mediaView, layoutParams);
            return;

        }
        ViewGroup.LayoutParams layoutParams = originalAdContainer.getLayoutParams();

        // 复制原视图的布局参数
        ViewGroup.LayoutParams previouslayoutParams = new ViewGroup.LayoutParams(
                layoutParams);

        TTMediaView mediaView = new TTMediaView(originalAdContainer.getContext());
        mediaView.setId(R.id.csj_mediation_video_view);
        ViewGroup parent = null;
        if (originalAdContainer.getParent() != null) {
            parent = (ViewGroup) originalAdContainer.getParent();
        }
        if (parent != null) {
            // 添加视频视图，布局参数和原视图一样
            parent.addView(mediaView, previouslayoutParams);

            // 布局完成后，让视频视图与原视图大小和位置一致
            parent.post(() -> {
                ViewGroup.LayoutParams newLayoutParams = mediaView.getLayoutParams();
                newLayoutParams.width = originalAdContainer.getWidth();
                newLayoutParams.height = originalAdContainer.getHeight();
                mediaView.setLayoutParams(newLayoutParams);
                mediaView.setX(originalAdContainer.getX());
                mediaView.setY(originalAdContainer.getY());
            });
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mTTSettingConfigCallback != null) {
            TTAdsSdk.unregisterConfigCallback(mTTSettingConfigCallback);
        }
    }

    @Override
    public void doAdClickStatistics(SceneAdRequest adRequest) {
        super.doAdClickStatistics(adRequest, mPlacementId, getSource().getRealSourceType());
    }

    @Override
    public void doAdShowStatistics(SceneAdRequest adRequest) {
        super.doAdShowStatistics(adRequest, mPlacementId, getSource().getRealSourceType());
    }

    @Override
    public Map<String, Object> getExtraStatistics() {
        final Map<String, Object> extraStatistics = super.getExtraStatistics();
        extraStatistics.put(StringDecoder.decode(""), StringDecoder.decode("").toString());
        extraStatistics.put(StringDecoder.decode(""), positionId);
        return extraStatistics;
    }

    /**
     * 广告是否支持缓存
     */
    @Override
    public boolean isSupportCache() {
        return mActivity != null;
    }

    public AdSlot createAdSlot(TTVideoOption videoOption) {
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setSupportDeepLink(true)
                .setUserID(String.format(StringDecoder.decode(""), SceneAdSdk.getPrdid(), Machine.getAndroidId(application)))
                .setOrientation(1)//期望视频的播放方向：竖屏
                .build();
        return adSlot;
    }

    public TTVideoOption createVideoOption() {
        return VideoOptionsFactory.createVideoOption();
    }

    public void setMediationSource(int sourceType, String placementId) {
        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + sourceType + StringDecoder.decode("") + placementId);
        mSourceId = MediationSourceResolver.resolve(sourceType);
        mPlacementId = placementId;
        if (TextUtils.isEmpty(mSourceId)) {
            mSourceId = StringDecoder.decode("");
        }
        final StatisticsAdBean statisticsAdBean = getStatisticsAdBean();
        if (statisticsAdBean != null) {
            statisticsAdBean.setSourceId(mSourceId);
            statisticsAdBean.setPlacementId(mPlacementId);
        }
        LogUtils.logi(null, StringDecoder.decode("") + mSourceId);
        if (!TextUtils.isEmpty(mSourceId)) {
            super.getSource().setRealSourceType(mSourceId);
        }
    }


    /**
     * 配置已加载时直接执行，否则注册回调，等配置加载后执行
     */
    public void runWhenConfigLoaded(final Runnable runnable) {
        if (TTAdsSdk.configLoadSuccess()) {
            LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
            runnable.run();
        } else {
            LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
            TTAdsSdk.registerConfigCallback(mTTSettingConfigCallback = runnable::run);
        }
    }

    public void showNativeInteractionDialog(Activity activity, boolean isVideoAd) {
        final NativeCSJMInteractionView adView = new NativeCSJMInteractionView(
                context,
                isVideoAd,
                adStyle,
                nativeAdData,
                new SimpleAdListener() {
                    @Override
                    public void onAdClosed() {
                        if (BaseCsjMediationLoader.this.mNativeInteractionDialog != null
                                && BaseCsjMediationLoader.this.mNativeInteractionDialog.isShowing()) {
                            BaseCsjMediationLoader.this.mNativeInteractionDialog.dismiss();
                        }
                        if (BaseCsjMediationLoader.this.adListener != null) {
                            BaseCsjMediationLoader.this.adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdShowed() {
                        if (BaseCsjMediationLoader.this.adListener != null) {
                            BaseCsjMediationLoader.this.adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onVideoFinish() {
                        if (BaseCsjMediationLoader.this.adListener != null) {
                            BaseCsjMediationLoader.this.adListener.onVideoFinish();
                        }
                    }
                }
        );
        adView.setErrorClickRate(getErrorClickRate());
        adView.setTotalCountdownTime(getMaxCountDownTime());

        if (enableNativeDownloadGuide()) {
            FullRewardView fullRewardView = new FullRewardView(application);
            adView.addView(fullRewardView);
        }
        if (activity != null) {
            mNativeInteractionDialog = new NativeInteractionDialog(activity);
            //设置布局
            mNativeInteractionDialog.setContentView(adView);
            mNativeInteractionDialog.show();
        }
    }

    public void showNativeAd(boolean isVideoAd) {
        if (this.params == null) {
            return;
        }
        //生成广告的view
        ViewGroup nativeAdContainer = this.params.getBannerContainer();
        if (nativeAdContainer != null) {
            INativeAdRender nativeAdRender = null;
            if (this.params.getCusStyleRenderFactory() != null) {
                nativeAdRender = this.params.getCusStyleRenderFactory().getNativeAdRender(adStyle, application, nativeAdContainer, nativeAdData);
            }
            if (nativeAdRender == null) {
                nativeAdRender = NativeAdLayFactory.getNativeAdRender(adStyle, application, nativeAdContainer, nativeAdData);
            }
            //设置布局是否可以下载引导
            nativeAdRender.setEnableDownloadGuide(enableNativeDownloadGuide());
            //设置布局是否根据广告实际高度返回
            nativeAdRender.setWrapHeight(isWrapHeight());
            //设置是否跑马灯
            nativeAdRender.setDisplayMarquee(this.params.isDisPlayMarquee());

            if (isVideoAd) {
                attachVideoView(nativeAdRender.getBannerContainer());
            }

            ViewGroup nativeAdView = wrapInNativeAdView(nativeAdRender.getAdContainer());
            nativeAdContainer.addView(nativeAdView);
            nativeAdRender.setNativeDate(nativeAdData);
        }
    }
}
