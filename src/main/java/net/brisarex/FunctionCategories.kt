/*
 * Int extensions turn day counts into milliseconds, dp into pixels using the display density, and
 * dimension resource ids into pixel sizes via AppContext; two Context extensions start services
 * and swallow any exception.
 */
package net.brisarex

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.annotation.CheckResult
import androidx.annotation.RequiresApi

import net.talrolor.AppContext

@get:CheckResult
@get:JvmName("daysMillis")
val Int.daysMillis : Long
    get() = this.toLong() * 1000 * 60 * 60 * 24

@get:CheckResult
@get:JvmName("dp")
val Int.dp: Int
    get() {
        // The density lookup runs only while the cache still holds its initial 0.
        if(_densityDpi < 0.01) {
            val metrics = DisplayMetrics()

            val manager = AppContext.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            manager.defaultDisplay.getMetrics(metrics)

            _densityDpi = metrics.density
        }

        // Truncates toward zero: 10 at density 2.75 gives 27.
        return (this.toFloat() * _densityDpi).toInt()
    }

private var _densityDpi: Float = 0.0F

@get:CheckResult
@get:JvmName("dimensRes")
val Int.dimensRes: Int
    get() = net.talrolor.AppContext.get().resources.getDimensionPixelSize(this)

/**
 * Any Exception from startService is caught and dropped, so the caller cannot tell whether the
 * service started.
 */
fun Context.startServiceSafe(intent: Intent) {
    try {
        startService(intent)
    } catch (e: Exception) {
    }
}

@RequiresApi(Build.VERSION_CODES.O)
fun Context.startForegroundServiceSafe(intent: Intent) {
    try {
        startForegroundService(intent)
    } catch (e: Exception) {
    }
}
