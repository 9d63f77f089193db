package com.lorvaria.cleaner.utils

import android.view.KeyEvent
import android.view.MotionEvent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.lorvaria.base.bean.home.config.HomeInsertPageConfigBean
import com.lorvaria.base.utils.date.DateStyle
import com.lorvaria.cleaner.base.CleanerApplication
import com.lorvaria.cleaner.module.HomeActivity
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener
import com.obraren.sceneadsdk.adcore.core.AdWorker
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams
import com.obraren.sceneadsdk.adcore.core.bean.ErrorInfo
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest

import unnamed.AccountInfo
import unnamed.AppPreferences
import unnamed.AppState
import unnamed.ChannelUtil
import unnamed.DateUtil
import unnamed.DebugLog
import unnamed.DebugSwitch
import unnamed.StringDecoder
import unnamed.ThreadUtil

object HomeNoActionInsertPageUtil: LifecycleObserver {

    @JvmField
    val TAG = StringDecoder.decode("")

    private var configData: HomeInsertPageConfigBean? = null

    /**	无操作插页的时间间隔，默认60秒，后每次减少10秒，直到20秒 */
    var noActionSeconds = 60

    var homeActivity: HomeActivity? = null

    private var adWorker: AdWorker? = null

    var isShowAd = false

    var isResume = false

    private var appOpenNumber = 0

    private var isReview = true

    private var isNatureUser =true

    fun dispatchTouchEvent(ev: MotionEvent){
        when (ev.action) {
            MotionEvent.ACTION_DOWN ->{
                if (isShield()) return
                DebugLog.debug(StringDecoder.decode(""))
                cancelTask()
            }

            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL->{
                if (isShield()) return
                DebugLog.debug(StringDecoder.decode(""))
                recalculateTimeTask()
            }
        }
    }

    fun dispatchKeyEvent(event:KeyEvent){
        if (isShield()) return
        val keyCode = event.keyCode
        //点击返回键
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            DebugLog.debug(StringDecoder.decode(""))
            recalculateTimeTask()
        }
        if (keyCode == KeyEvent.KEYCODE_ALT_LEFT) {
            DebugLog.debug(StringDecoder.decode(""))
        }
        if (keyCode == KeyEvent.KEYCODE_ALT_RIGHT) {
            DebugLog.debug(StringDecoder.decode(""))
        }
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            DebugLog.debug(StringDecoder.decode(""))
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            DebugLog.debug(StringDecoder.decode(""))
        }
    }

    /**
     * 是否屏蔽无操作
     */
    private fun isShield():Boolean{
        if (configData == null) {
            initData()
        }

        if (AccountInfo.getInstance().getChannel() != StringDecoder.decode("")) {
            DebugLog.debug(StringDecoder.decode(""))
            return true
        }

        //  启动应用的次数 <=2 时，不触发此策略；
        if (appOpenNumber <= 2) {
            DebugLog.debug(StringDecoder.decode("") + appOpenNumber)
            return true
        }

        if (isReview) {
            DebugLog.debug(StringDecoder.decode(""))
            return true
        }

        if (isNatureUser) {
            DebugLog.debug(StringDecoder.decode(""))
            return true
        }

        if (configData == null) {
            DebugLog.debug(StringDecoder.decode(""))
            return true
        } else if (configData?.type == 0) {
            // type=0 时不触发此策略；
            DebugLog.debug(StringDecoder.decode(""))
            return true
        } else if (AppState.getInsertPageShowCount() == configData?.showLimit ?: 10) {
            // 已达到最大展示上限时，则不触发此策略
            DebugLog.debug(StringDecoder.decode("") + (configData?.showLimit ?: 10) + StringDecoder.decode(""))
            return true
        }
        return false
    }

    /**
     * 重新获取时间 开启任务
     */
    private fun recalculateTimeTask() {
        ThreadUtil.removeCallbacks(runnable)
        if (DebugSwitch.isEnabled()) {
            noActionSeconds = 30
        }
        if (noActionSeconds > 20) {
            noActionSeconds -= 10
        }
        ThreadUtil.postDelayed(runnable, (noActionSeconds * 1000).toLong())
    }

    /**
     * 取消任务
     */
    private fun cancelTask() {
        DebugLog.debug(StringDecoder.decode(""))
        ThreadUtil.removeCallbacks(runnable)
    }

    /**
     * 每天重置次数和时间
     */
    private fun resetTimeAndCount() {
        val firstTime = AppState.getInsertPageResetTime()
        if (firstTime == 0L || System.currentTimeMillis() - firstTime > 24 * 60 * 60 * 1000) {
            AppState.setInsertPageResetTime(System.currentTimeMillis())
            AppState.setInsertPageShowCount(0)
            AppState.setInsertPageLastShowTime(0L)
            if (firstTime == 0L) {
                DebugLog.debug(StringDecoder.decode("") + DateUtil.format(AppState.getInsertPageResetTime(), DateStyle.MM_DD_HH_MM_SS_EN.value))
            } else {
                DebugLog.debug(StringDecoder.decode("") + DateUtil.format(AppState.getInsertPageResetTime(), DateStyle.MM_DD_HH_MM_SS_EN.value))
            }
        }
    }

    /**
     * 无操作计时结束后执行的任务
     */
    var runnable: Runnable = Runnable {
        resetTimeAndCount()

        if (AppState.getInsertPageLastShowTime() != 0L) {
            DebugLog.debug(StringDecoder.decode("") + DateUtil.format(AppState.getInsertPageLastShowTime(), DateStyle.MM_DD_HH_MM_SS_EN.value))
        }
        var showInterval = 10 * 60 * 1000L
        configData?.let {
            showInterval = it.showInterval * 1000L
        }

        // 如果在最后一次弹窗后的展示间隔内
        if (AppState.getInsertPageLastShowTime() != 0L && (System.currentTimeMillis() - AppState.getInsertPageLastShowTime()) < showInterval) {
            DebugLog.debug(StringDecoder.decode("") + showInterval / 1000 + StringDecoder.decode("") + DateUtil.format(System.currentTimeMillis(), DateStyle.MM_DD_HH_MM_SS_EN.value))
            recalculateTimeTask()
            return@Runnable
        }
        // 首页不存在时重新计时
        if (homeActivity == null && isResume) {
            recalculateTimeTask()
            return@Runnable
        }

        val adRequest = SceneAdRequest(StringDecoder.decode(""))
        if (AppState.getInsertPageShowCount() >= configData?.showLimit ?: 10) {
            DebugLog.debug(StringDecoder.decode("") + (configData?.showLimit ?: 10) + StringDecoder.decode(""))
            recalculateTimeTask()
            return@Runnable
        } else if (adWorker == null && homeActivity != null) {
            // 广告只创建一次
            DebugLog.debug(StringDecoder.decode("") + DateUtil.format(System.currentTimeMillis(), DateStyle.MM_DD_HH_MM_SS_EN.value) + StringDecoder.decode("") + (AppState.getInsertPageShowCount() + 1))
            adWorker =
                AdWorker(
                    homeActivity,
                    adRequest,
                    AdWorkerParams(),
                    object : SimpleAdListener() {
                        override fun onAdLoaded() {
                            if (homeActivity==null) return
                            DebugLog.debug(StringDecoder.decode("") + (AppState.getInsertPageShowCount() + 1))
                            if (noActionSeconds > 20){
                                //间隔大于20秒时延迟10秒弹窗
                                homeActivity?.let {
                                    if (isResume) {
                                        ThreadUtil.postDelayed({ adShow() }, 10000L)
                                    }
                                }
                            } else {
                                adShow()
                            }
                        }

                        override fun onAdFailed(msg: String?) {
                            super.onAdFailed(msg)
                            DebugLog.debug(StringDecoder.decode("") + msg)
                            recalculateTimeTask()
                        }

                        override fun onAdShowFailed() {
                            super.onAdShowFailed()
                        }

                        override fun onAdShowed() {
                            super.onAdShowed()
                            isShowAd = true
                        }

                        override fun onAdClosed() {
                            super.onAdClosed()
                            isShowAd = false
                            DebugLog.debug(StringDecoder.decode(""))
                            recalculateTimeTask()
                        }

                        override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                            super.onAdShowFailed(errorInfo)
                            DebugLog.debug(StringDecoder.decode("") + errorInfo?.message)
                            recalculateTimeTask()
                        }
                    }
                )
        }
        adWorker?.load()
    }

    private fun adShow(){
        DebugLog.debug(StringDecoder.decode("") + (AppState.getInsertPageShowCount() + 1) + "次")
        AppState.setInsertPageShowCount(AppState.getInsertPageShowCount() + 1)
        adWorker?.show(homeActivity)
        //记录展示时间
        AppState.setInsertPageLastShowTime(System.currentTimeMillis())
    }

    fun initData(){
        configData = CommonSettingConfig.getInstance().getHomeInsertPageConfig()
        appOpenNumber = AppState.getAppOpenNumber()
        isNatureUser = ChannelUtil.isNatureUser()
        isReview = AppPreferences.isReviewModel(CleanerApplication.get())
    }

    /**
     * 页面在后台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityOnPause() {
        isResume=false
        if (isShield()) return
        DebugLog.debug(StringDecoder.decode(""))
        cancelTask()
    }

    /**
     * 页面在前台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityOnResume() {
        AppState.setAppOpenNumber(AppState.getAppOpenNumber() + 1)

        initData()

        isResume=true

        if (isShield()) return

        DebugLog.debug(StringDecoder.decode(""))
        if (isShowAd){
            DebugLog.debug(StringDecoder.decode(""))
            return
        }
        recalculateTimeTask()
    }

    /**
     * 销毁时清空数据
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestory(){
        homeActivity=null
        adWorker=null
    }
}
