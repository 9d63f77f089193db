package com.obraren.sceneadsdk.adcore.core;

/**
 * 封装{@link IAdListener}生命周期回调
 */
public class CommonAdListenerProxy implements IAdListenerProxy {

    private IAdListener adListener;

    public CommonAdListenerProxy(IAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public IAdListener getSourceListener() {
        return adListener;
    }

    /**
     * 广告点击时的事件
     */
    @Override
    public void onAdClicked() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    /**
     * 广告关闭时的事件
     */
    @Override
    public void onAdClosed() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    /**
     * 广告获取时的错误回调
     *
     * @param errorMsg 错误信息
     */
    @Override
    public void onAdFailed(String errorMsg) {
        if (adListener != null) {
            adListener.onAdFailed(errorMsg);
        }
    }

    /**
     * 广告获取时的事件
     */
    @Override
    public void onAdLoaded() {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    /**
     * 广告展示失败的事件回调
     */
    @Override
    public void onAdShowFailed() {
        if (adListener != null) {
            adListener.onAdShowFailed();
        }
    }

    /**
     * 广告展示的回调
     */
    @Override
    public void onAdShowed() {
        if (adListener != null) {
            adListener.onAdShowed();
        }
    }

    /**
     * 当激励广告观看完所有激励内容后的回调
     */
    @Override
    public void onRewardFinish() {
        if (adListener != null) {
            adListener.onRewardFinish();
        }
    }

    /**
     * 视频被跳过时的回调
     */
    @Override
    public void onSkippedVideo() {
        if (adListener != null) {
            adListener.onSkippedVideo();
        }
    }

    /**
     * 当广告播放激励成功的回调
     */
    @Override
    public void onStimulateSuccess() {
        if (adListener != null) {
            adListener.onStimulateSuccess();
        }
    }

    /**
     * 视频播放完成的回调
     */
    @Override
    public void onVideoFinish() {
        if (adListener != null) {
            adListener.onVideoFinish();
        }
    }
}
