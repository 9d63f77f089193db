package com.lorvaria.cleaner.module.home.virus.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.resultpage.ResultPageActivity

/**
 * Second stage of the virus scan: the storm clean animation over the scan result, then an ad,
 * then the result page.
 */
class StormVirusView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /** Result page type of the virus scan. */
        const val RESULT_TYPE_VIRUS = 2
        private const val STORM_DURATION = 2500L
        private const val EXIT_WHAT = 1
    }

    var mListener: Listener? = null
    var mIsCleanFinish = false
    val mHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == EXIT_WHAT) {
            jumpToResult()
        }
        true
    }

    private var mContentLayout: View? = null
    private var mStormView: ImageView? = null
    private var mResultDescView: TextView? = null
    private var mAnimator: ObjectAnimator? = null
    private var mAppSize = 0

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_storm_virus, this, true)
        mContentLayout = findViewById(R.id.ll_storm_content)
        mStormView = findViewById(R.id.iv_storm)
        mResultDescView = findViewById(R.id.tv_storm_desc)
        mContentLayout?.visibility = View.INVISIBLE
        visibility = View.GONE
    }

    fun getContentLayout(): View? = mContentLayout

    fun getExitWhat(): Int = EXIT_WHAT

    /** Shows how many apps the scan looked at and runs the storm animation. */
    fun showResult(appSize: Int) {
        mAppSize = appSize
        mResultDescView?.text = resources.getString(R.string.virus_scan_result_desc, appSize)
        visibility = View.VISIBLE
        mListener?.onStart()
        val animator = ObjectAnimator.ofFloat(mStormView, View.ROTATION, 0f, 720f)
        animator.duration = STORM_DURATION
        animator.addListener(StormAnimListener(this))
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mIsCleanFinish = true
                mListener?.onBackBlocked()
            }
        })
        mAnimator = animator
        animator.start()
    }

    /** Stops the animation and the pending exit, without going on to the ad or the result. */
    fun stopAnimation() {
        mAnimator?.let {
            it.removeAllListeners()
            it.cancel()
        }
        mAnimator = null
        mHandler.removeCallbacksAndMessages(null)
    }

    /** The ad after the animation was closed: go on to the result. */
    fun finishAdFlow() {
        jumpToResult()
        mListener?.onEnd()
    }

    /** Opens the result page of the scan and leaves the scan page. */
    fun jumpToResult() {
        mHandler.removeCallbacksAndMessages(null)
        ResultPageActivity.start(RESULT_TYPE_VIRUS, mAppSize.toString(), "")
        (context as? Activity)?.finish()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    interface Listener {
        fun onStart()

        fun onEnd()

        fun onBackBlocked()
    }
}
