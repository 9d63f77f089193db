package com.lorvaria.cleaner.utils.ad

import android.app.Activity
import android.view.ViewGroup
import com.lorvaria.cleaner.view.AutoHandleAdWorker
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams
import unnamed.StringDecoder

/**
 * 清理页广告加载管理类：开屏广告、激励视频广告和清理后广告。
 * 广告未加载完成时先发起加载，加载完成后再展示。
 */
class CleanAdController {

    var splashWorker: AutoHandleAdWorker? = null
    var splashListener: SimpleAdListener? = null
    var splashShowPending = false
    var splashAdLoaded = false

    var rewardVideoWorker: AutoHandleAdWorker? = null
    var rewardVideoListener: SimpleAdListener? = null
    var rewardShowPending = false
    var rewardVideoLoaded = false

    var bannerWorker: AutoHandleAdWorker? = null
    var afterListener: SimpleAdListener? = null
    var afterShowPending = false
    var afterAdLoaded = false


    fun loadAds(activity: Activity, adContainer: ViewGroup) {
        initSplashAd(activity, adContainer)
        initRewardVideoAd(activity)
        initAfterAd(activity, adContainer)
    }

    fun destroyAds() {
        rewardVideoWorker?.destroy()
        rewardVideoWorker = null

        bannerWorker?.destroy()
        bannerWorker = null

        splashWorker?.destroy()
        splashWorker = null
    }

    fun destroySplashAd() {
        splashWorker?.destroy()
        splashWorker = null
    }

    private fun initSplashAd(activity: Activity, adContainer: ViewGroup, adUnitId:String = StringDecoder.decode("")) {
        if (splashWorker != null) {
            return
        }
        val params = AdWorkerParams().apply {
            bannerContainer = adContainer
        }
        splashWorker = AutoHandleAdWorker(activity, adUnitId, params, object : SimpleAdListener() {
            override fun onAdLoaded() {
                if (activity.isDestroyed) {
                    return
                }
                splashAdLoaded = true
                splashListener?.onAdLoaded()

                if (splashShowPending) {
                    splashWorker?.show(activity)
                }
            }


            override fun onAdFailed(msg: String) {
                splashAdLoaded = false
                splashListener?.onAdFailed(msg)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                splashAdLoaded = false
                splashListener?.onAdClosed()
                destroySplashAd()
                adContainer.removeAllViews()
            }

            override fun onAdShowFailed() {
                splashAdLoaded = false
                splashListener?.onAdShowFailed()
            }

            override fun onVideoFinish() {
                super.onVideoFinish()
                splashAdLoaded = false
                adContainer.removeAllViews()
                splashListener?.onVideoFinish()
            }

            override fun onAdClicked() {
                splashAdLoaded = false
                splashListener?.onAdClicked()
            }
        })
    }

    private fun initRewardVideoAd(activity: Activity, adUnitId:String = StringDecoder.decode("")) {
        if (rewardVideoWorker != null) return
        val params = AdWorkerParams().apply {
            bannerContainer =  null
        }
        rewardVideoWorker = AutoHandleAdWorker(activity, adUnitId, params, object : SimpleAdListener() {
            override fun onAdLoaded() {
                if (activity.isDestroyed) {
                    return
                }
                rewardVideoLoaded = true
                rewardVideoListener?.onAdLoaded()

                if (rewardShowPending) {
                    rewardVideoWorker?.show(activity)
                }
            }


            override fun onAdFailed(msg: String) {
                rewardVideoLoaded = false
                rewardVideoListener?.onAdFailed(msg)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                rewardVideoLoaded = false
                rewardVideoListener?.onAdClosed()
            }

            override fun onAdShowFailed() {
                rewardVideoLoaded = false
                rewardVideoListener?.onAdShowFailed()
            }

            override fun onRewardFinish() {
                super.onRewardFinish()
                rewardVideoLoaded = false
                rewardVideoListener?.onRewardFinish()
            }

            override fun onAdClicked() {
                rewardVideoLoaded = false
                rewardVideoListener?.onAdClicked()
            }
        })
    }

    private fun initAfterAd(activity: Activity, adContainer: ViewGroup, adUnitId:String = StringDecoder.decode("")) {
        if (bannerWorker != null) {
            return
        }
        val params = AdWorkerParams().apply {
            bannerContainer = adContainer
        }
        bannerWorker = AutoHandleAdWorker(activity, adUnitId, params, object : SimpleAdListener() {
            override fun onAdLoaded() {
                if (activity.isDestroyed) {
                    return
                }
                afterAdLoaded = true
                afterListener?.onAdLoaded()

                if (afterShowPending) {
                    bannerWorker?.show(activity)
                }
            }


            override fun onAdFailed(msg: String) {
                afterAdLoaded = false
                afterListener?.onAdFailed(msg)
            }
            override fun onAdClicked() {
                afterAdLoaded = false
                afterListener?.onAdClicked()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                afterAdLoaded = false
                afterListener?.onAdClosed()
            }

            override fun onAdShowFailed() {
                afterAdLoaded = false
                afterListener?.onAdShowFailed()
            }

            override fun onVideoFinish() {
                super.onVideoFinish()
                afterAdLoaded = false
                afterListener?.onVideoFinish()
            }

        })
    }

    /**
     * 开屏
     */
    fun showSplashAd(activity: Activity, adListener: SimpleAdListener) {
        splashListener = adListener
        if (splashAdLoaded) {
            splashShowPending = false
            splashWorker?.show(activity)
        } else {
            splashShowPending = true
            splashWorker?.load()
        }
    }

    /**
     * 激励视频
     */
    fun showRewardVideoAd(activity: Activity, adListener: SimpleAdListener) {
        rewardVideoListener = adListener
        if (rewardVideoLoaded) {
            rewardShowPending = false
            rewardVideoWorker?.show(activity)
        } else {
            rewardShowPending = true
            rewardVideoWorker?.load()
        }
    }

    /**
     * 清理后广告
     */
    fun showAfterAd(activity: Activity, adListener: SimpleAdListener) {
        afterListener = adListener
        if (afterAdLoaded) {
            afterShowPending = false
            bannerWorker?.show(activity)
        } else {
            afterShowPending = true
            bannerWorker?.load()
        }
    }
}
