package com.lorvaria.cleaner.module.home.boost.view

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.ad.VideoAdWorker
import com.lorvaria.cleaner.base.CleanerApplication
import com.lorvaria.cleaner.module.home.boost.BoostActivity
import com.lorvaria.cleaner.utils.CommonSettingConfig
import com.lorvaria.base.view.CleanCompleteLogoView
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppPreferences
import unnamed.AppState
import unnamed.DebugSwitch
import unnamed.DelayTask
import unnamed.EventTracker4
import unnamed.FileSizeFormatter
import unnamed.FloatPrefs
import unnamed.FlowAdCallbacks
import unnamed.FlowAdHelper
import unnamed.LegacyLogger
import unnamed.StringDecoder

class BoostNewResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val adWorker: VideoAdWorker by lazy {
        VideoAdWorker(ActivityUtils.getActivityByContext(context), StringDecoder.decode(""))
    }

    init {
        View.inflate(context, R.layout.view_result_new_boost, this)
        adWorker.preload()

        // 不是审核模式且视频配置允许时显示视频提示
        val showTipVideo = !AppPreferences.isReviewModel(context)
        val showVideoConfig = showTipVideo &&
            ((CommonSettingConfig.getInstance().tipVideoType == 2 && AppState.isVideoAdAllowed()) || CommonSettingConfig.getInstance().tipVideoType == 3)
        findViewById<TextView>(R.id.tv_tip_video).visibility =
            if (showVideoConfig) VISIBLE else INVISIBLE
    }

    var hasShowAd = false
    var hasShowFlowResult = false
    private var mHasAnimStop = false
    private var mHasRuned = false

    fun onResultReset() {

    }

    override fun detachAllViewsFromParent() {
        super.detachAllViewsFromParent()
        adWorker.destroy()
    }

    fun stopAnimations() {

        mHasAnimStop = true

        findViewById<View>(R.id.iv_complete_logo).clearAnimation()
        findViewById<View>(R.id.layout_result_complete).clearAnimation()
        findViewById<View>(R.id.iv_complete_logo).animate().setListener(null).cancel()
        findViewById<View>(R.id.layout_result_complete).animate().setListener(null).cancel()
    }

    fun show(
        activity: BoostActivity,
        hasScanExtra: Boolean,
        cleanMemoryForceValue: Long
    ) {
        val boostTime =
            FloatPrefs.getString(context, StringDecoder.decode(""))
        EventTracker4.trackSpeedUp(StringDecoder.decode(""), "", boostTime)

        if (AppState.isFirstStart()) {
            EventTracker4.trackFirstStart(StringDecoder.decode(""))
        }



        val cleanMemorySplit = FileSizeFormatter.split(cleanMemoryForceValue, 1)
        findViewById<TextView>(R.id.tv_result_memory_complete).text =
            if (cleanMemoryForceValue <= 0) StringDecoder.decode("") else StringDecoder.decode(
                ""
            ) + cleanMemorySplit[0] + cleanMemorySplit[1]

        findViewById<CleanCompleteLogoView>(R.id.iv_complete_logo).apply {
            alpha = 0f
            scaleX = 0f
            scaleY = 0f
            visibility = VISIBLE
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setStartDelay(100L)
                .setDuration(200L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (mHasRuned) {
                            return
                        }

                        mHasRuned = true

                        findViewById<CleanCompleteLogoView>(R.id.iv_complete_logo).playCompleteAnimation()

                        val loc = IntArray(2)
                        findViewById<CleanCompleteLogoView>(R.id.iv_complete_logo).getLocationInWindow(
                            loc
                        )
                        val offset =
                            loc[1] - resources.getDimensionPixelSize(R.dimen.dp_116)
                                .toFloat()
                        findViewById<CleanCompleteLogoView>(R.id.iv_complete_logo).animate()
                            .translationY(-offset)
                            .setDuration(200L)
                            .start()
                        this@BoostNewResultView.findViewById<LinearLayout>(R.id.layout_result_complete).alpha = 0f
                        this@BoostNewResultView.findViewById<LinearLayout>(R.id.layout_result_complete).animate()
                            .translationY(-offset + resources.getDimensionPixelSize(R.dimen.dp_30))
                            .alpha(1f)
                            .setDuration(200L)
                            .setStartDelay(0L)
                            .setListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                    this@BoostNewResultView.findViewById<LinearLayout>(R.id.layout_result_complete).visibility =
                                        VISIBLE
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    AppPreferences.setLastBoostFinishTime(System.currentTimeMillis())

                                    FlowAdHelper.showFlow(
                                        (context as Activity), this@BoostNewResultView,
                                        object : FlowAdCallbacks.Listener {
                                            override fun onFlowFinish() {
                                                activity.showFlowAdPage()
                                            }

                                            override fun onFlowRetry() {
                                                if (context != null && !AppPreferences.isReviewModel(
                                                        context
                                                    )
                                                ) {
                                                    showAdOrFlow()
                                                } else {
                                                    activity.showFlowAdPage()
                                                }
                                            }

                                            private fun showAdOrFlow() {
                                                adWorker.setAdListener(object : SimpleAdListener() {
                                                    override fun onAdClosed() {
                                                        super.onAdClosed()
                                                        if (!AppPreferences.isReviewModel(
                                                                CleanerApplication.getAppContext()
                                                            )
                                                        ) {
                                                            showFlowPage(activity)
                                                        }
                                                    }

                                                    override fun onAdShowed() {
                                                        super.onAdShowed()
                                                        this@BoostNewResultView.findViewById<LinearLayout>(R.id.layout_result_complete).visibility =
                                                            INVISIBLE
                                                        findViewById<CleanCompleteLogoView>(R.id.iv_complete_logo).visibility =
                                                            INVISIBLE
                                                        hasShowAd = true
                                                    }

                                                    override fun onAdFailed(msg: String?) {
                                                        super.onAdFailed(msg)
                                                        activity.showFlowAdPage()
                                                        if (DebugSwitch.isDebug()) {
                                                            Toast.makeText(
                                                                context,
                                                                StringDecoder.decode("") + msg,
                                                                Toast.LENGTH_SHORT
                                                            ).show()
                                                        }
                                                    }
                                                })
                                                if (!AppPreferences.isReviewModel(context) && !mHasAnimStop) {
                                                    // 显示广告
                                                    try {
                                                        val json = JSONObject()
                                                        json.put(
                                                            StringDecoder.decode(""),
                                                            StringDecoder.decode("")
                                                        )
                                                        json.put(
                                                            StringDecoder.decode(""),
                                                            StringDecoder.decode("")
                                                        )
                                                        EventTracker4.trackEvent(
                                                            StringDecoder.decode(""),
                                                            json
                                                        )
                                                        LegacyLogger.logAndReport(
                                                            StringDecoder.decode(""),
                                                            StringDecoder.decode("")
                                                        )
                                                    } catch (e: JSONException) {
                                                        e.printStackTrace()
                                                    }
                                                    // 视频配置不允许时 延迟显示流量页
                                                    if (!((CommonSettingConfig.getInstance().tipVideoType == 2 && !AppState.isVideoAdAllowed())) && !(CommonSettingConfig.getInstance().tipVideoType == 1)) {
                                                        adWorker.show(
                                                            context as Activity
                                                        )
                                                        DelayTask.postDelayed({
                                                            showFlowIfNotShown(
                                                                this@BoostNewResultView,
                                                                activity
                                                            )
                                                        }, 10 * 1000L)
                                                    } else {
                                                        DelayTask.postDelayed({ showFlowPage(activity) }, 1000L)
                                                    }

                                                    return
                                                }
                                                activity.showFlowAdPage()
                                            }

                                            override fun onFlowShow() {
                                            }

                                        }, StringDecoder.decode(""))

                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                }
                            }).start()
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    private fun showFlowIfNotShown(view: BoostNewResultView, activity: BoostActivity) {
                        if (!view.hasShowAd && !view.hasShowFlowResult) {
                            activity.showFlowAdPage()
                        }
                    }

                    private fun showFlowPage(activity: BoostActivity) {
                        activity.showFlowAdPage()
                    }
                })
                .start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHasAnimStop = true
        findViewById<View>(R.id.iv_complete_logo).clearAnimation()
        findViewById<View>(R.id.layout_result_complete).clearAnimation()
        findViewById<View>(R.id.iv_complete_logo).animate().setListener(null).cancel()
        findViewById<View>(R.id.layout_result_complete).animate().setListener(null).cancel()
        adWorker.destroy()
    }

}
