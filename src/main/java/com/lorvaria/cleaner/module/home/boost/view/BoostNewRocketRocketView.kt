package com.lorvaria.cleaner.module.home.boost.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.ScreenUtils
import com.lorvaria.cleaner.R
import kotlinx.android.synthetic.main.activity_boost_new_rocket.view.*
import unnamed.AppState
import unnamed.EventTracker4
import unnamed.StringDecoder
import kotlin.math.abs

class BoostNewRocketRocketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var loopAnimator: ValueAnimator? = null
    private var scanAnimator: ValueAnimator? = null
    private var launchAnimator: ValueAnimator? = null
    private var bottomAnimator: ValueAnimator? = null
    private var setAnimator: AnimatorSet? = null
    private var boostRunnable: Runnable? = null

    private var rocketBaseY = 0F
    private var weiqiBaseY = 0F

    init {
        View.inflate(context, R.layout.activity_boost_new_rocket, this)
        rocketBaseY = lav_rocket.translationY
        weiqiBaseY = boots_rocket_weiqi.translationY
        lav_rocket.repeatCount = LottieDrawable.INFINITE
        lav_rocket.setAnimation(StringDecoder.decode(""))
        cloud_bottom.setAnimation(StringDecoder.decode(""))

        val duration = 1000L
        this.loopAnimator = ValueAnimator.ofFloat(0F, resources.getDimension(R.dimen.dp_120))
            .apply {
                this.duration = duration
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener {
                    val value = it.animatedValue as Float
                    boost_rocket_scan.translationY = value
                }
            }

        // Integer division of the screen height is intended here
        val startTranslationY =
            ScreenUtils.getAppScreenHeight() / 2 - resources.getDimension(R.dimen.dp_120)
        val showPointY = startTranslationY + resources.getDimension(R.dimen.dp_43)
        val endTranslationY = startTranslationY
        this.scanAnimator =
            ValueAnimator.ofFloat(0F, showPointY, endTranslationY).apply {
                interpolator = DecelerateInterpolator()
                this.duration = 800L
                addUpdateListener {
                    val value = it.animatedValue as Float
                    if (value >= startTranslationY && setAnimator == null) {
                        val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
                        valueAnimator.addUpdateListener {
                            val value = it.animatedValue as Float
                            boots_rocket_weiqi.alpha = value
                        }
                        valueAnimator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator?, isReverse: Boolean) {
                                super.onAnimationStart(animation, isReverse)
                                boots_rocket_weiqi.alpha = 1f
                            }
                        })
                        val weiqiValueAnimator =
                            ValueAnimator.ofFloat(boots_rocket_weiqi.height.toFloat(), 0f)
                                .apply {
                                    interpolator = AnticipateOvershootInterpolator()
                                    addUpdateListener {
                                        val value = it.animatedValue as Float
                                        val layoutParams = boots_rocket_weiqi.layoutParams
                                        layoutParams.height = value.toInt()
                                        if (layoutParams.height == 0) {
                                            layoutParams.height = 1
                                        }
                                        boots_rocket_weiqi.layoutParams = layoutParams
                                    }
                                }
                        setAnimator = AnimatorSet()
                        setAnimator?.duration = 200
                        setAnimator?.playTogether(
                            valueAnimator,
                            weiqiValueAnimator
                        )
                        setAnimator?.start()
                    }
                    lav_rocket.translationY = rocketBaseY - value

                    if (setAnimator == null) {
                        val layoutParams = boots_rocket_weiqi.layoutParams
                        layoutParams.height =
                            abs(lav_rocket.translationY).toInt() + resources.getDimensionPixelOffset(R.dimen.dp_54)
                        boots_rocket_weiqi.layoutParams = layoutParams
                    }
                }
            }

        this.launchAnimator =
            ValueAnimator.ofFloat(
                startTranslationY,
                ScreenUtils.getAppScreenHeight() + resources.getDimension(R.dimen.dp_116)
            )
                .apply {
                    interpolator = AnticipateOvershootInterpolator()
                    this.duration = 800L
                    addUpdateListener {
                        val value = it.animatedValue as Float
                        lav_rocket.translationY = rocketBaseY - value
                    }
                }
    }

    private fun cancelListeners() {
        loopAnimator?.removeAllListeners()
        scanAnimator?.removeAllListeners()
        launchAnimator?.removeAllListeners()
        bottomAnimator?.removeAllListeners()
        setAnimator?.removeAllListeners()
    }

    fun cancelAnimators() {
        removeCallbacks(boostRunnable)
        cancelListeners()
        boost_speed_effect_view.hide()
        loopAnimator?.cancel()
        scanAnimator?.cancel()
        launchAnimator?.cancel()
        bottomAnimator?.cancel()
        setAnimator?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimators()
    }

    fun startLoop() {
        loopAnimator?.start()
    }

    fun startBoost(delayMillis: Int, runnable: Runnable) {
        boostRunnable = Runnable {
            boost_rocket_scan.visibility = View.INVISIBLE
            loopAnimator?.cancel()
            ValueAnimator.ofFloat(
                0f,
                build_bottom.height.toFloat()
            )
                .apply {
                    interpolator = DecelerateInterpolator()
                    duration = 700
                    addUpdateListener {
                        val value = it.animatedValue as Float
                        build_bottom.translationY = value
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator?) {
                            super.onAnimationStart(animation)
                            lav_rocket.background = null
                            lav_rocket.playAnimation()
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            super.onAnimationEnd(animation)
                            scanAnimator?.addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator?) {
                                    super.onAnimationStart(animation)
                                    boots_rocket_weiqi.visibility = View.VISIBLE
                                }

                                override fun onAnimationEnd(animation: Animator?) {
                                    super.onAnimationEnd(animation)
                                    if (AppState.isEnabled()) {
                                        EventTracker4.trackFirstStart(StringDecoder.decode(""))
                                    }

                                    launchAnimator?.addListener(object : AnimatorListenerAdapter() {

                                        override fun onAnimationEnd(animation: Animator?) {
                                            super.onAnimationEnd(animation)
                                            runnable.run()
                                            boost_speed_effect_view.hide()
                                        }

                                        override fun onAnimationStart(animation: Animator?) {
                                            super.onAnimationStart(animation)
                                        }
                                    })
                                    launchAnimator?.startDelay =
                                        delayMillis - 800 - 800L
                                    launchAnimator?.start()
                                }
                            })
                            scanAnimator?.start()

                            boost_speed_effect_view.show()
                        }
                    })
                }
                .also {
                    bottomAnimator = it
                }
            cloud_bottom.visibility = View.VISIBLE
            cloud_bottom.playAnimation()
            bottomAnimator?.start()
        }
        post(boostRunnable)
    }

    fun reset() {
    }
}
