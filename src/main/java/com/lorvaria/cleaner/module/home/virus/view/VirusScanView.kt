package com.lorvaria.cleaner.module.home.virus.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lorvaria.cleaner.R

/**
 * 病毒扫描view
 */
class VirusScanView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {
    /**
     * 盾牌
     */
    var mShieldView: ImageView? = null
    /**
     * 扫描光
     */
    var mLightScanView: RadarView? = null

    /**
     * 进度显示
     */
    var mProgressTextView: TextView? = null

    var mAnimContainerView: FrameLayout? = null
    var mProgressView: ScanAppProgressView? = null
    var mHandler: Handler = Handler()

    var mListener: Listener? = null

    fun clearState() {
    }

    private fun updateRadarCenter() {
        val location = IntArray(2)
        mShieldView?.getLocationInWindow(location)
        mLightScanView?.setCenterPosition(location[1] * 1.0f + (mShieldView?.height?.div(2.0f) ?: 0.0f))
    }

    private fun startScan() {
        postStartCallback()
        startProgressAnimation()
        mProgressView?.showDelayed()
    }

    private fun startProgressAnimation() {
        val progressAnimator = ObjectAnimator.ofInt(99)
        progressAnimator.interpolator = AccelerateInterpolator()
        progressAnimator.duration = (4000..6000).random().toLong()
        val pause1 = (0..99).random()
        val pause2 = (0..99).random()
        progressAnimator.addUpdateListener { valueAnimator ->
            val progress = valueAnimator.animatedValue as Int

            val isProgressNeedPause = progress == pause1 || progress == pause2
            //悬停效果
            if (isProgressNeedPause) {
                progressAnimator.pause()
                mHandler.postDelayed({ progressAnimator.resume() }, 300)
            } else {
                mProgressTextView?.text = progress.toString()
            }

        }
        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator?) {}
            override fun onAnimationEnd(animator: Animator?) {
                playExitAnimation()
            }

            override fun onAnimationCancel(animator: Animator?) {}
            override fun onAnimationRepeat(animator: Animator?) {}
        })
        progressAnimator.start()
    }

    private fun playExitAnimation() {
        val scaleAnim = ScaleAnimation(1.1f, 0.0f, 1.1f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnim.interpolator = AccelerateInterpolator()
        scaleAnim.duration = 300
        scaleAnim.fillAfter = true
        mAnimContainerView?.startAnimation(scaleAnim)
        scaleAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                hideView()
                mListener?.onEnd()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    private fun postStartCallback() {
        post {
            mListener?.onStart()
            updateRadarCenter()
        }
    }

    fun hideView() {
        visibility = View.GONE
        mLightScanView?.visibility = View.GONE
    }

    fun getAppSize(): Int {
        return if (mProgressView != null) mProgressView!!.appSize else 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mShieldView = findViewById(R.id.iv_shield)
        mLightScanView = findViewById(R.id.iv_light)
        mProgressTextView = findViewById(R.id.tv_progress)
        mAnimContainerView = findViewById(R.id.fl_container)
        mProgressView = findViewById(R.id.rl_bottom_container)
        startScan()
    }

    interface Listener {

        fun onStart()

        fun onEnd()

    }
}
