package com.lorvaria.cleaner.module.home.speed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

/**
 * "Speed test finished" banner of the speed tab, hidden while a test runs.
 */
class SpeedResultView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(com.lorvaria.cleaner.R.layout.speed_result_view, this, true)
        visibility = GONE
    }

    fun reset() {
        animate().cancel()
        visibility = GONE
    }

    fun showResult() {
        alpha = 0f
        visibility = VISIBLE
        animate().alpha(1f).setDuration(300).start()
    }
}
