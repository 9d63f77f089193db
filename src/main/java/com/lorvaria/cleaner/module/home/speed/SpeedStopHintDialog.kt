package com.lorvaria.cleaner.module.home.speed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.lorvaria.cleaner.R

/**
 * Asks whether to stop the running speed test; stopping runs [onStop].
 */
class SpeedStopHintDialog(context: Context, private val onStop: Runnable) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.speed_stop_hint_dialog)
        findViewById<View>(R.id.tv_speed_stop_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_speed_stop_confirm).setOnClickListener {
            dismiss()
            onStop.run()
        }
    }
}
