package com.lorvaria.cleaner.module.home.index.style3.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.index.style3.bean.AnimDataBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import unnamed.AppPreferences
import unnamed.StringDecoder

public class HomeScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var scanView: ImageView? = null //扫描滚动的条形
    private var statusView: TextView? = null
    private var checkStatusView: TextView? = null
    private var floatStatusView: TextView? = null
    var scoreView: TextView? = null

    private var healthTipView : TextView? = null

    var scoreViewLayout: RelativeLayout? = null

    var statusBgView: ImageView? = null
    var phoneStatusView: LottieAnimationView? = null
    private val compositionLoadedListener = LottieOnCompositionLoadedListener { phoneStatusView?.background = null }

    var scanningEndCallback: Observer<Any>? = null

    fun bindData(animData : AnimDataBean){
        showScoreLayout()
        animateScore(animData.currentScore,animData.nextScore)
        showFloatText(animData.content)
    }

    init {

        val layout = View.inflate(context, R.layout.view_layout_home_scan_layout, null)

        layout?.let {

            scoreView = it.findViewById(R.id.tv_score)
            scanView = it.findViewById(R.id.iv_scan)
            statusView = it.findViewById(R.id.tv_status)
            checkStatusView = it.findViewById(R.id.tv_check_status)
            floatStatusView = it.findViewById(R.id.tv_float_status)
            statusBgView = it.findViewById(R.id.iv_bg)
            phoneStatusView = it.findViewById(R.id.iv_status_view)
            phoneStatusView?.repeatCount = ValueAnimator.INFINITE
            scoreViewLayout = it.findViewById(R.id.rl_score)
            healthTipView = it.findViewById(R.id.tv_health_tip)

            phoneStatusView?.setOnClickListener {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }

        addView(layout)
    }

    fun showScoreLayout(){
        checkStatusView?.visibility = View.GONE
        scanView?.visibility = View.GONE
        scoreViewLayout?.visibility = View.VISIBLE
        scanView?.clearAnimation()
    }

    //开启扫描动画
    public fun startScanning() {
        checkStatusView?.visibility = View.VISIBLE
        scanView?.visibility = View.VISIBLE
        scoreViewLayout?.visibility = View.GONE
        phoneStatusView?.setImageResource(R.drawable.ic_main_scan)
        startScanAnimation()
    }

    //浮层文案
    public fun showFloatText(text: String) {
        floatStatusView?.visibility = View.VISIBLE
        floatStatusView?.clearAnimation()
        floatStatusView?.text = text
        val set = AnimatorSet()
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1.0f)
        alphaAnimator.addUpdateListener { animation ->
            var alpha: Float = animation.animatedValue as Float
            floatStatusView?.alpha = alpha
        }
        alphaAnimator.duration = 1500
        val transYAnimator = ValueAnimator.ofFloat(0f, -resources.getDimension(R.dimen.dp_56))
        transYAnimator.addUpdateListener { animation ->
            var transY: Float = animation.animatedValue as Float
            floatStatusView?.translationY = transY
        }
        transYAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                floatStatusView?.visibility = View.GONE
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationStart(p0: Animator?) {
            }
        })
        transYAnimator.duration = 1500
        set.playTogether(alphaAnimator, transYAnimator)
        set.start()
    }


    //分数动画
    public fun animateScore(startValue: Int, endValue: Int) {

        var objectAnim : ValueAnimator= ObjectAnimator.ofInt(startValue, endValue)

        objectAnim.duration = if(AppPreferences.hasShowGuideMarer()) 1000 else 1
        objectAnim.addUpdateListener { animation -> setScore(animation.animatedValue as Int) }
        objectAnim.start()
    }


    var totalScore: Int = 0
    public fun setScore(score: Int) {
        totalScore = score
        scoreView?.text = score.toString()
        var tag = ""
        healthTipView?.visibility = View.GONE
        if (score < 50) {
            statusBgView?.setImageResource(R.drawable.bg_main_high_bad)
            if (!isScanning) {
                phoneStatusView?.setBackgroundResource(R.drawable.bg_main_head_bad)
                phoneStatusView?.setAnimation(StringDecoder.decode(""))
                phoneStatusView?.tag = StringDecoder.decode("")
                tag = StringDecoder.decode("")
            }
            statusView?.text = StringDecoder.decode("")
        } else if (score < 69) {
            statusBgView?.setImageResource(R.drawable.bg_main_high_soso)
            if (!isScanning) {
                phoneStatusView?.setBackgroundResource(R.drawable.bg_main_head_soso)
                phoneStatusView?.setAnimation(StringDecoder.decode(""))
                phoneStatusView?.tag = StringDecoder.decode("")
                tag = StringDecoder.decode("")
            }
            statusView?.text = StringDecoder.decode("")
        } else {
            statusBgView?.setImageResource(R.drawable.bg_main_high_good)
            if (!isScanning) {
                phoneStatusView?.setBackgroundResource(R.drawable.bg_main_head_good)
                phoneStatusView?.setAnimation(StringDecoder.decode(""))
                phoneStatusView?.tag = StringDecoder.decode("")
                tag = StringDecoder.decode("")
            }
            statusView?.text = StringDecoder.decode("")
            healthTipView?.visibility = View.VISIBLE   //高分才显示保持健康状态
        }

        //已经启动无需再次启动
        phoneStatusView?.addLottieOnCompositionLoadedListener(compositionLoadedListener)

        if (phoneStatusView?.isAnimating == true) {
            if (tag != phoneStatusView?.tag) {
                phoneStatusView?.playAnimation()
            }
        } else {
            phoneStatusView?.playAnimation()
        }
    }

    var isScanning = false //扫描中
    //开始扫描动画
    private fun startScanAnimation() {
        isScanning = true
        val animation = TranslateAnimation(0f, 0f, 0f, 500f)
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = 2
        animation.duration = if(AppPreferences.hasShowGuideMarer()) 500 else 1
        animation.fillAfter = true
        scanView?.animation = animation
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                isScanning = false
                animateScore(0, totalScore)
                if (scanningEndCallback != null) {
                    scanningEndCallback!!.onChanged(null)
                }
            }

            override fun onAnimationStart(p0: Animation?) {
            }
        })
    }

    public fun release() {

    }

}
