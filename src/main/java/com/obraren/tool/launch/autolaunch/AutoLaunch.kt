package com.obraren.tool.launch.autolaunch

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.seltalia.flowbox.utils.keepalive.IntentUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mmkv.MMKV
import com.obraren.sceneadsdk.utils.ForceStartActivityUtils
import com.obraren.tool.launch.autolaunch.bean.AutoLaunchBean
import com.obraren.tool.launch.autolaunch.bean.ProductListConfigBean
import com.obraren.tool.network.response.IResponse

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import unnamed.AccountInfo
import unnamed.ConfigStore
import unnamed.DebugLog
import unnamed.DebugLogger
import unnamed.StringDecoder
import unnamed.ServiceRouter2
import unnamed.ProductConfigRequest
import unnamed.PullbackSwitch

/**
 * 支持轮询拉回APP
 */
@SuppressLint("StaticFieldLeak")
object AutoLaunch {

    private val TAG = StringDecoder.decode("")
    private val MMKV_NAME = StringDecoder.decode("")

    private val mmkv: MMKV? by lazy {
        MMKV.mmkvWithID(MMKV_NAME, MMKV.MULTI_PROCESS_MODE)
    }

    // 轮询间隔
    private val POLL_INTERVAL_MS = 5 * 60 * 1000L

    // MMKV key
    private val AUTO_LAUNCH_INTERVAL: String
        get() = StringDecoder.decode("")
    private val AUTO_LAUNCH_TIMES: String
        get() = StringDecoder.decode("")
    private val AUTO_LAUNCH_DAY_MAX_TIMES: String
        get() = StringDecoder.decode("")
    private val APP_DATE: String
        get() = StringDecoder.decode("")
    private val CONFIG_DATA: String
        get() = StringDecoder.decode("")
    private val AUTO_LAUNCH_COUNT: String
        get() = StringDecoder.decode("")

    private var screenReceiver: ScreenReceiver? = null
    private var appContext: Context? = null
    private var pollDisposable: Disposable? = null
    private const val ONE_DAY_TIME = 24 * 60 * 60 * 1000L
    private var timerPaused = false
    private var initialized = false
    
    @JvmField
    val launchExtraKey = StringDecoder.decode("")

    private var pullbackInterval = 0L
    private var pullbackLimit = 0

    private var wakeRequested = false


    @JvmStatic
    fun init(appContext: Context) {
        // 防重复初始化
        if (initialized) return
        initialized = true
        this.appContext = appContext
        DebugLog.debugWithTag(TAG, StringDecoder.decode(""))
        registerScreenReceiver()

        requestConfig()
    }

    /**
     * 拉回配置请求回调
     */
    private class ConfigResponse : IResponse<JSONObject> {
        override fun onSuccess(data: JSONObject?) {
            val jsonArray = data?.getString(StringDecoder.decode(""))
            if (jsonArray.isNullOrEmpty()) {
                DebugLog.debugWithTag(
                    TAG,
                    StringDecoder.decode("")
                )
                return
            }

            val productList = JSON.parseArray(jsonArray, ProductListConfigBean::class.java)
            for (index in productList.indices) {
                val productListItem = productList[index]

                if (productListItem.type == 4) {
                    val config = JSON.parseObject(productListItem.configData, AutoLaunchBean::class.java)
                    pullbackInterval = config.pullbackInterval * 1000L // 配置中返回的是具体的秒数
                    pullbackLimit = config.pullbackLimit
                }
            }

            mmkv?.let {
                it.encode(CONFIG_DATA, jsonArray)
                it.encode(AUTO_LAUNCH_DAY_MAX_TIMES, pullbackLimit)
                it.encode(AUTO_LAUNCH_INTERVAL, pullbackInterval)
            }

            // 配置有效时开启轮询
            if (checkLaunchConditions()) {
                schedulePolling()
            }
        }

        override fun onFailure(code: String?, msg: String?) {
            DebugLog.debugWithTag(
                TAG,
                StringDecoder.decode("")
            )
        }

    }

    /**
     * 参数为 false 且正在轮询时，停止轮询并注销广播
     */
    @JvmStatic
    fun onScreenChanged(screenOn: Boolean) {
        if (!screenOn) {
            val disposable = pollDisposable
            if (disposable != null && !disposable.isDisposed) {
                disposable.dispose()
                unregisterScreenReceiver()
                DebugLog.debugWithTag(
                    TAG,
                    StringDecoder.decode("")
                )
            }
        }
    }

    /**
     * 开始轮询拉回
     */
    private fun schedulePolling() {
        val firstTime = getMmkv()?.decodeLong(APP_DATE, 0L) ?: 0L
        if (firstTime == 0L) {
            getMmkv()?.encode(APP_DATE, System.currentTimeMillis())
        }

        DebugLog.debugWithTag(
            TAG,
            StringDecoder.decode("")
        )
        pollDisposable?.dispose()

        val interval = if (DebugLogger.isEnabled()) 60 * 1000L else POLL_INTERVAL_MS

        Observable.interval(interval, interval, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IntervalObserver())
    }
    
    private fun checkLaunchConditions(): Boolean {
        val productConfig = getMmkv()?.decodeString(CONFIG_DATA)
        if (productConfig.isNullOrEmpty()) {
            DebugLog.debugWithTag(
                TAG,
                StringDecoder.decode("")
            )
            return false
        }
        
        if ((getMmkv()?.decodeInt(AUTO_LAUNCH_DAY_MAX_TIMES, 0) ?: 0) == 0) {
            DebugLog.debugWithTag(
                TAG,
                StringDecoder.decode("")
            )
            return false
        }
        
        if ((getMmkv()?.decodeLong(AUTO_LAUNCH_INTERVAL) ?: 0L) == 0L) {
            DebugLog.debugWithTag(
                TAG,
                StringDecoder.decode("")
            )
            return false
        }
        
        return true
    }

    private fun isScreenInteractive(): Boolean {
        val context = appContext ?: return false
        val pm = context.getSystemService(StringDecoder.decode("")) as? PowerManager
            ?: return true
        return pm.isInteractive
    }

    private fun isKeyguardLocked(): Boolean {
        val context = appContext ?: return false
        val km = context.getSystemService(StringDecoder.decode("")) as? KeyguardManager
            ?: return false
        return km.inKeyguardRestrictedInputMode()
    }

    private fun checkDailyLimit(maxTimes: Int): Boolean {
        val lastResetDay = getMmkv()?.decodeLong(APP_DATE, 0L) ?: 0L
        if (lastResetDay == 0L || System.currentTimeMillis() - lastResetDay > ONE_DAY_TIME) {
            getMmkv()?.encode(APP_DATE, System.currentTimeMillis())
            getMmkv()?.encode(AUTO_LAUNCH_COUNT, 0)
            DebugLog.debugWithTag(
                TAG,
                StringDecoder.decode("")
            )
        }

        val currentCount = getMmkv()?.decodeInt(AUTO_LAUNCH_COUNT, 0) ?: 0
        DebugLog.debugWithTag(
            TAG,
            StringDecoder.decode("") + currentCount + StringDecoder.decode("")
        )
        return currentCount >= maxTimes
    }

    @JvmName("mmkvStore") // the lazy mmkv property's getter already has the name getMmkv
    private fun getMmkv(): MMKV? {
        return mmkv
    }

    private fun registerScreenReceiver() {
        val context = appContext ?: return
        if (screenReceiver == null) {
            screenReceiver = ScreenReceiver()
            val filter = IntentFilter()
            filter.addAction(StringDecoder.decode(""))
            filter.priority = Int.MAX_VALUE
            context.registerReceiver(screenReceiver, filter)
        }
    }

    private fun unregisterScreenReceiver() {
        val context = appContext ?: return
        val receiver = screenReceiver
        if (receiver != null) {
            context.unregisterReceiver(receiver)
            screenReceiver = null
        }
    }

    private fun requestConfig() {
        val appContext = appContext ?: return
        ProductConfigRequest.getInstance().requestConfig(ConfigResponse())
    }

    private fun startLaunchActivity() {
        ConfigStore.record(StringDecoder.decode(""))
        val service = ServiceRouter2.getInstance().toolConfigService ?: return
        val intent = Intent(appContext, service.launchActivityClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(launchExtraKey, true)
        
        if (AccountInfo.getInstance().isBackstageStartEnabled()) {
            ForceStartActivityUtils.backstageStart(appContext, intent)
        } else {
            IntentUtils.startActivityNew(intent)
        }
        
        val count = getMmkv()?.decodeInt(AUTO_LAUNCH_COUNT, 0) ?: 0
        getMmkv()?.encode(AUTO_LAUNCH_COUNT, count + 1)
        getMmkv()?.encode(AUTO_LAUNCH_TIMES, System.currentTimeMillis())
        DebugLog.debugWithTag(
            TAG,
            StringDecoder.decode("")
        )
    }

    private val launchTask = Runnable {
        runLaunch()
    }
    
    class ScreenReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            if (action.equals(StringDecoder.decode(""))) {
                DebugLog.debugWithTag(
                    TAG,
                    StringDecoder.decode("")
                )
                val task = launchTask
                task.run()
            } else {
                DebugLog.debugWithTag(
                    TAG,
                    StringDecoder.decode("")
                )
            }
        }

    }

    
    class IntervalObserver : Observer<Any?> {
        override fun onSubscribe(d: Disposable) {
            pollDisposable = d
        }

        override fun onNext(o: Any?) {
            val l = (o as Number).toLong()
            DebugLog.debugWithTag(
                TAG,
                StringDecoder.decode("") + l +
                    StringDecoder.decode("")
            )
            val task = launchTask
            task.run()
        }

        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }
    
    private fun runLaunch() {
        // 重置标志位（每次进入 runLaunch 都意味着轮询或广播触发了检查）
        wakeRequested = false
        timerPaused = false
        
        if (!PullbackSwitch.isEnabled()) {
            DebugLog.debugWithTag(
                TAG,
                StringDecoder.decode("")
            )
            return
        }

        if (!isScreenInteractive()) {
            DebugLog.debugWithTag(
                TAG,
                StringDecoder.decode("")
            )
            return
        }

        if (isKeyguardLocked()) {
            DebugLog.debugWithTag(
                TAG,
                StringDecoder.decode("")
            )
            return
        }

        if (!checkLaunchConditions()) {
            DebugLog.debugWithTag(
                TAG,
                StringDecoder.decode("")
            )
            return
        }
        
        val lastPullback = getMmkv()?.decodeLong(AUTO_LAUNCH_TIMES) ?: 0L
        val interval = getMmkv()?.decodeLong(AUTO_LAUNCH_INTERVAL) ?: 0L

        if (System.currentTimeMillis() - lastPullback < interval) {
            DebugLog.debugWithTag(
                TAG,
                StringDecoder.decode("")
            )
            return
        }

        // 超出当日次数上限时跳过启动
        val dailyMax = getMmkv()?.decodeInt(AUTO_LAUNCH_DAY_MAX_TIMES, 0) ?: 0
        if (checkDailyLimit(dailyMax)) {
            DebugLog.debugWithTag(
                TAG,
                StringDecoder.decode("")
            )
            ConfigStore.record(StringDecoder.decode(""))
            return
        }

        startLaunchActivity()
    }
}
