package com.lorvaria.cleaner.module.home.boost.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.lorvaria.cleaner.R
import kotlin.random.Random

class BoostSpeedEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var isRunning = false
    private var generation = 0

    fun show() {
        this.visibility = View.VISIBLE
        if (isRunning) return
        isRunning = true
        generation++
        startDropAnimation()
    }

    fun hide() {
        isRunning = false
        generation++
        this.visibility = View.INVISIBLE
        removeAllViews()
    }

    private fun createDropView(): View {
        return View(context)
            .apply {
                layoutParams = LayoutParams(
                    this@BoostSpeedEffectView.resources.getDimensionPixelOffset(R.dimen.dp_3),
                    this@BoostSpeedEffectView.resources.getDimensionPixelOffset(R.dimen.dp_144)
                )
                    .apply {
                        val x = Random.Default.nextInt(
                            this@BoostSpeedEffectView.resources.getDimensionPixelOffset(R.dimen.dp_53),
                            this@BoostSpeedEffectView.resources.getDimensionPixelOffset(R.dimen.dp_107)
                        )
                        gravity = if (Random.Default.nextBoolean()) {
                            translationX = x.toFloat()
                            Gravity.LEFT
                        } else {
                            translationX = -x.toFloat()
                            Gravity.RIGHT
                        }
                    }
                setBackgroundResource(
                    R.mipmap.boots_water_drop
                )
            }
    }

    private fun animateDropFall(drop: View, onComplete: () -> Unit) {
        var hasRepeated = false
        val valueAnimator =
            ValueAnimator.ofFloat(
                0f,
                ScreenUtils.getAppScreenHeight().toFloat()
            )
                .apply {
                    addUpdateListener {
                        val value = animatedValue as Float
                        drop.translationY = value
                        if (!hasRepeated && value >= resources.getDimensionPixelOffset(R.dimen.dp_144)) {
                            hasRepeated = true
                            onComplete.invoke()
                        }
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator?, isReverse: Boolean) {
                            super.onAnimationStart(animation, isReverse)
                            addView(drop)
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            super.onAnimationEnd(animation)
                            removeView(drop)
                        }
                    })
                }
        val alphaVa =
            ValueAnimator.ofFloat(
                1f, 0f
            )
                .apply {
                    addUpdateListener {
                        drop.alpha = animatedValue as Float
                    }
                    addListener(DropFadeInListener(drop))
                }
        AnimatorSet()
            .apply {
                duration = 1000
                playTogether(valueAnimator, alphaVa)
                start()
            }
    }

    private fun startDropAnimation() {
        val gen = generation
        animateDropFall(
            createDropView()
        ) {
            if (gen == generation) startDropAnimation()
        }
    }

    fun reset() {
    }
}
