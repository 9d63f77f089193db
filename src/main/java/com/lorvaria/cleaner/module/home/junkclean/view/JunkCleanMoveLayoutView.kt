/*
 * Inflates the junk-clean layout into this FrameLayout and slides its folder list and clean button
 * into place. A tap on the button goes to whatever mListener holds at that moment and is then
 * reported to the SensorsData tracker. startAnim slides the list in first and the button 200 ms
 * later, while clearAnim stops these animations.
 */
package com.lorvaria.cleaner.module.home.junkclean.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.Keep

import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.view.HeaderExpandableListView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@Keep
class JunkCleanMoveLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var mClickTextView: TextView? = null
    var mCleanFolderListView: HeaderExpandableListView? = null
    var mMemoryLayoutView: RelativeLayout? = null
    var mApkLayoutView: RelativeLayout? = null
    var mCacheLayoutView: RelativeLayout? = null
    private var mBigFileLayoutView: RelativeLayout? = null
    var mRemainFileLayoutView: RelativeLayout? = null
    var mListener: View.OnClickListener? = null

    private fun translateAnim(view: View?) {
        // The Y offsets are in multiples of the view's own height: a 100 px tall view starts 200
        // px below its laid-out position and ends there after 500 ms.
        val translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 2f,
                Animation.RELATIVE_TO_SELF, 0f)
        translateAnimation.repeatMode = Animation.REVERSE
        translateAnimation.duration = 500
        // Made visible first so a view hidden in the layout shows while it slides.
        view?.visibility = VISIBLE
        view?.animation = translateAnimation
    }

    fun clearAnim() {
        mCleanFolderListView?.clearAnimation()
        mClickTextView?.clearAnimation()
        mCleanFolderListView?.clearAnimation()
        clearAnimation()
    }

    fun startAnim() {
        translateAnim(mCleanFolderListView)
        // The 200 ms delay makes the button follow the list.
        postDelayed({ translateAnim(mClickTextView) }, 200)
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below the null-initialized fields or they would reset the views found here.
     */
    init {
        val view: View = View.inflate(context, R.layout.layout_junk_clean_layout_view, null)
        mClickTextView = view.findViewById(R.id.tv_clean) as TextView?
        mCleanFolderListView = view.findViewById(R.id.junk_clean_folder_list) as HeaderExpandableListView?
        mClickTextView?.setOnClickListener { v ->
            mListener?.onClick(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The layout was inflated without a parent, so addView supplies default FrameLayout
        // parameters.
        addView(view)
    }
}
