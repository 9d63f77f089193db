/*
 * Cycles through the device's non-system packages in a layout, showing each package's label,
 * package name and icon while a progress bar fills. An IO coroutine loads the list into a blocking
 * queue. showDelayed() posts to a main-thread handler, and each run polls one package, rebinds the
 * views, restarts the animator and schedules the next run after duration ms. stop() and detachment
 * both set mIsStopped and remove the pending callback, which ends the loop.
 */
package com.lorvaria.cleaner.module.home.virus.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvaria.cleaner.R
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppContext2
import unnamed.AppListManager

class ScanAppProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private var mIsStopped = false

    /**
     * Written from the IO coroutine once the list loads; stays 0 until then.
     */
    var appSize = 0

    /**
     * Filled by the IO coroutine and drained by the main-thread handler, so it is a concurrent
     * queue.
     */
    private val mPackageQueue = LinkedBlockingQueue<PackageInfo>()

    var mAppIconView: ImageView? = null
    var mAppNameView: TextView? = null
    var mAppPackageView: TextView? = null
    var mProgressView: RoundRectProgressView? = null
    var animation: ValueAnimator = ObjectAnimator.ofFloat(1.0F)

    /**
     * Serves as both the animator length and the repost interval, so each package gets exactly one
     * full fill.
     */
    var duration = 1200L

    /**
     * The no-argument Handler binds to the looper of the constructing thread.
     */
    var handle = Handler()
    var runnable: Runnable

    init {
        runnable = Runnable { showNextPackage() }
        animation.duration = duration
        animation.addUpdateListener(this::updateProgress)
        // Load the package list off the main thread and queue it for display
        CoroutineScope(Dispatchers.IO).launch {
            val appList = AppListManager.getInstance(context).getNonSystemPackages()
            appSize = appList.size
            appList.forEach {
                mPackageQueue.offer(it)
            }
        }
    }

    private fun updateProgress(animation: ValueAnimator) {
        val evaluatedValue = animation.animatedValue as Float
        mProgressView?.setProgress(evaluatedValue)
    }

    fun release() {
    }

    private fun bindPackageInfo(packageInfo: PackageInfo?) {
        // A null package (queue not yet loaded or already drained) skips binding and leaves the
        // previous package on screen.
        packageInfo?.let {
            mAppNameView?.text = it.applicationInfo?.loadLabel(context.packageManager).toString()
            mAppPackageView?.text = packageInfo.packageName
            mAppIconView?.setImageDrawable(
                AppContext2.getAppIcon(
                    context, it.packageName
                )
            )
        }
    }

    /**
     * With the default delay of 0 the first package shows on the next loop pass.
     */
    fun showDelayed(delay: Long = 0) {
        handle.postDelayed(runnable, delay)
        visibility = View.VISIBLE
    }

    // Shows the next queued package and schedules the one after it
    private fun showNextPackage() {
        if (!mIsStopped) {
            // Non-blocking, so an empty queue returns null instead of waiting.
            val packageInfo = mPackageQueue.poll()
            // Cancelling before start() restarts the fill from the beginning for each package.
            animation.cancel()
            bindPackageInfo(packageInfo)
            animation.start()
            // The loop keeps rescheduling after the queue empties, until stop() or detachment.
            showDelayed(duration)
        }
    }

    fun stop() {
        mIsStopped = true
        handle.removeCallbacks(runnable)
        animation.cancel()
        visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mIsStopped = true
        handle.removeCallbacks(runnable)
        animation.cancel()
        // Unlike stop(), detachment also drops any packages still queued.
        mPackageQueue.clear()
    }

    /**
     * Child views are looked up only after inflation; until then the fields are null, which the
     * null-safe calls allow.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mAppIconView = findViewById(R.id.iv_app_icon)
        mAppNameView = findViewById(R.id.tv_app_name)
        mAppPackageView = findViewById(R.id.tv_package_name)
        mProgressView = findViewById(R.id.pb_progress)
    }
}
