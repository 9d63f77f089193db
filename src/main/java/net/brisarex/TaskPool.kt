package net.brisarex

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import unnamed.DataHolder

class TaskPool {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Removes only callbacks posted with this exact tag token; posts made with a null tag are not
     * matched.
     */
    fun cancel(tag: Any) = mainHandler.removeCallbacksAndMessages(tag)

    fun launchOnWorker(task: () -> DataHolder) {

    }

    fun launchOnWorker(task: Runnable) {

    }

    fun launchOnUi(task: () -> DataHolder) = launchOnUi(null, task)

    fun launchOnUi(tag: Any?, task: () -> DataHolder) {
        // An uptime of 0 is already past, so the task runs on the next main looper turn; the tag
        // is attached, so cancel can remove it.
        mainHandler.postAtTime({
            task()
        }, tag, 0)
    }

    fun launchOnUiDelayed(delayMills: Long, task: () -> DataHolder) = launchOnUiDelayed(delayMills, null, task)

    fun launchOnUiDelayed(delayMills: Long, tag: Any? = null, task: () -> DataHolder) {
        mainHandler.postAtTime({
            task()
        }, tag, SystemClock.uptimeMillis() + delayMills)
    }

    fun launchOnUiDelayed(delayMills: Long, tag: Any? = null, task: Runnable) {
        // This overload attaches the tag, so its posts can be removed by cancel.
        mainHandler.postAtTime(task, tag, SystemClock.uptimeMillis() + delayMills)
    }
}
