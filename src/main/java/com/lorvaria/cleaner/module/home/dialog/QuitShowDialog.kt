package com.lorvaria.cleaner.module.home.dialog

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.view.RippleButtonView
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener
import com.obraren.sceneadsdk.adcore.core.AdWorker
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams
import com.obraren.sceneadsdk.adcore.core.bean.ErrorInfo
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest
import unnamed.AppPreferences
import unnamed.BaseDialog
import unnamed.DebugLog
import unnamed.EventTracker4
import unnamed.StringDecoder

class QuitShowDialog(val activity: FragmentActivity?) : BaseDialog(activity) {

    private var quitType: Int = -1
    private var adReady = false
    private var lastBackPressTime = 0L
    private var adLoading = false

    private val logTag: String = StringDecoder.decode("")

    private var quitAdWorker: AdWorker? = null
    private var flowAdWorker: AdWorker? = null

    init {
        setContentView(R.layout.dialog_quit_show_layout)
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            reportQuitChoice(quitType)
            dismiss()
        }
        findViewById<FrameLayout>(R.id.fl_ad).visibility = View.GONE
    }

    override fun initWindow() {
        window?.run {
            val params = attributes
            params?.run {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            attributes = params
        }
        setCanceledOnTouchOutside(false)
        setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                // A second back press within 5 seconds shows the quit ad, or loads it if not ready yet
                if (System.currentTimeMillis() - lastBackPressTime < 5 * 1000) {
                    if (adReady) {
                        activity?.let {
                            quitAdWorker?.show(it)
                        }
                    } else {
                        loadQuitAd()
                    }
                } else {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    lastBackPressTime = System.currentTimeMillis()
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private fun exitToHome() {
        activity?.run {
            if (!isFinishing && !isDestroyed) {
                dismiss()
            }
        }
        val exitIntent = Intent(StringDecoder.decode(""))
        exitIntent.addCategory(StringDecoder.decode(""))
        activity?.startActivity(exitIntent)
    }

    private fun reportQuitChoice(quitType: Int) {
        when (quitType) {
            1 -> {
                EventTracker4.trackExitPop(
                    StringDecoder.decode(""), StringDecoder.decode("")
                )
            }
            2 -> {
                EventTracker4.trackExitPop(
                    StringDecoder.decode(""), StringDecoder.decode("")
                )
            }
            3 -> {
                EventTracker4.trackExitPop(
                    StringDecoder.decode(""), StringDecoder.decode("")
                )
            }
            4 -> {
                EventTracker4.trackExitPop(
                    StringDecoder.decode(""), StringDecoder.decode("")
                )
            }
            5 -> {
                EventTracker4.trackExitPop(
                    StringDecoder.decode(""), StringDecoder.decode("")
                )
            }
        }
    }

    private fun loadQuitAd() {
        if (adLoading) return
        adLoading = true
        adReady = false
        val adRequest = SceneAdRequest(StringDecoder.decode(""))
        val adWorkerParams = AdWorkerParams()
        activity?:return
        quitAdWorker = AdWorker(
            activity,
            adRequest,
            adWorkerParams,
            object : SimpleAdListener() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    DebugLog.debug(logTag + StringDecoder.decode(""))
                    adLoading = false
                    adReady = false
                    exitToHome()
                }

                override fun onAdLoaded() {
                    DebugLog.debug(logTag + StringDecoder.decode(""))
                    adReady = true
                }

                override fun onAdShowed() {
                    DebugLog.debug(logTag + StringDecoder.decode(""))
                    super.onAdShowed()
                }

                override fun onAdShowFailed() {
                    super.onAdShowFailed()
                    DebugLog.debug(logTag + StringDecoder.decode(""))
                    adLoading = false
                    adReady = false
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    DebugLog.debug(logTag + StringDecoder.decode("") + msg)
                    adLoading = false
                    adReady = false
                }

                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    DebugLog.debug(logTag + StringDecoder.decode(""))
                    super.onAdShowFailed(errorInfo)
                    DebugLog.debug(logTag + StringDecoder.decode("") + errorInfo?.message)
                    adLoading = false
                    adReady = false
                }
            }
        )
        quitAdWorker?.load()
    }

    private fun loadFlowAd(activity: Activity) {
        if (findViewById<FrameLayout>(R.id.fl_ad) == null) return
        val flAd = findViewById<FrameLayout>(R.id.fl_ad)
        if (!AppPreferences.isReviewModel(activity) && flAd != null) {
            if(flowAdWorker == null) {
                val adRequest = SceneAdRequest(StringDecoder.decode(""))
                val adWorkerParams = AdWorkerParams()
                adWorkerParams.bannerContainer = flAd
                flowAdWorker = AdWorker(activity, adRequest, adWorkerParams, object : SimpleAdListener() {
                    override fun onAdLoaded() {
                        flAd.removeAllViews()
                        flAd.visibility = View.VISIBLE
                        flowAdWorker?.show(activity)
                    }
                    override fun onAdClosed() {
                        super.onAdClosed()
                        flAd.visibility = View.GONE
                    }
                    override fun onAdFailed(msg: String?) {
                        super.onAdFailed(msg)
                    }
                })
            }
            flowAdWorker?.load()
        }
    }

    fun showQuitInfo(
        type: Int,
        icon: Int?,
        title: String?,
        content: String?,
        button: String?,
        action: () -> Unit
    ) {
        quitType = type
        if (icon != null && findViewById<ImageView>(R.id.iv_ic) != null) {
            findViewById<ImageView>(R.id.iv_ic).setImageResource(icon)
        }
        if (!TextUtils.isEmpty(title) && findViewById<TextView>(R.id.tv_title) != null) {
            findViewById<TextView>(R.id.tv_title).text = title
        }
        if (!TextUtils.isEmpty(content) && findViewById<TextView>(R.id.tv_content) != null) {
            findViewById<TextView>(R.id.tv_content).text = content
        }
        if (!TextUtils.isEmpty(button) && findViewById<RippleButtonView>(R.id.tv_bt) != null) {
            findViewById<RippleButtonView>(R.id.tv_bt)?.getTvBtn()?.text = button
            findViewById<RippleButtonView>(R.id.tv_bt)?.setOnClickListener {
                action.invoke()
                reportQuitChoice(type)
                dismiss()
            }
        }
        findViewById<RippleButtonView>(R.id.tv_bt).resetRipple()
        findViewById<RippleButtonView>(R.id.tv_bt).startRipple()

        activity?.run {
            loadFlowAd(this)
        }
        if (!adReady) loadQuitAd()
    }
}
