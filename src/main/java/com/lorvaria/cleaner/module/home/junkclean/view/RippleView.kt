package com.lorvaria.cleaner.module.home.junkclean.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView

import com.lorvaria.cleaner.R

import kotlin.jvm.JvmOverloads

import unnamed.StringDecoder

/**
 * 波纹动画View
 */
@Keep
class RippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var mProgress = 0f
    var mAnim: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    var mRadiusRange = 200f
    var mStartRadius = 100f
    var mCirclePointArray: IntArray? = null


    init {
        mPaint.color = Color.parseColor(StringDecoder.decode("FFNSU11XVA=="))
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = resources.getDimension(R.dimen.dp_0_5)
        mAnim.duration = 1500
        mAnim.repeatCount = ValueAnimator.INFINITE
        mAnim.addUpdateListener {
            mProgress = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnim()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        mPaint.alpha = (255 * (1 - mProgress)).toInt()
        canvas?.drawCircle(
            mCirclePointArray?.get(0)?.toFloat() ?: (width / 2f),
            mCirclePointArray?.get(1)?.toFloat() ?: (height / 2f),
            mStartRadius + mProgress * mRadiusRange,
            mPaint
        )
    }

    fun startAnim() {
        mAnim.start()
    }

    fun stopAnim() {
        mAnim.cancel()
    }
}
