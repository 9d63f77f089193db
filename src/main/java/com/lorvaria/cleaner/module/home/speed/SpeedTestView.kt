package com.lorvaria.cleaner.module.home.speed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lorvaria.cleaner.R
import unnamed.ArcIndicator

/**
 * Speed gauge of the speed test: a 270 degree dial of 39 ticks with a needle, filled up to the
 * share of the dial set by [setPercent].
 */
class SpeedTestView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    companion object {
        private const val START_ANGLE = 135f
        private const val SWEEP_ANGLE = 270f
        private const val TICKS = 39
    }

    private val density = resources.displayMetrics.density
    private val arcWidth = 8 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = arcWidth
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.speed_gauge_track)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = arcWidth
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.speed_gauge_progress)
    }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = density
        color = ContextCompat.getColor(context, R.color.speed_gauge_track)
    }
    private val arcRect = RectF()
    private val indicator = ArcIndicator(context)
    private var percent = 0f
    private var gaugeLeft = 0f
    private var gaugeTop = 0f

    /** Share of the dial to fill, 0 to 1. */
    fun setPercent(percent: Float) {
        this.percent = percent.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = minOf(w, h).toFloat()
        val left = (w - size) / 2
        val top = (h - size) / 2
        arcRect.set(left + arcWidth, top + arcWidth, left + size - arcWidth, top + size - arcWidth)
        gaugeLeft = left
        gaugeTop = top
        indicator.onSizeChange(size.toInt(), size.toInt(), arcWidth * 3, isInEditMode)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint)
        if (percent > 0f) {
            canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * percent, false, progressPaint)
        }
        val cx = arcRect.centerX()
        val cy = arcRect.centerY()
        val outer = arcRect.width() / 2 - arcWidth
        val inner = outer - arcWidth
        for (i in 0 until TICKS) {
            val angle = Math.toRadians((START_ANGLE + SWEEP_ANGLE * i / (TICKS - 1)).toDouble())
            val cos = Math.cos(angle).toFloat()
            val sin = Math.sin(angle).toFloat()
            canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + outer * cos, cy + outer * sin, tickPaint)
        }
        canvas.save()
        canvas.translate(gaugeLeft, gaugeTop)
        indicator.draw(canvas, START_ANGLE + SWEEP_ANGLE * percent)
        canvas.restore()
    }
}
