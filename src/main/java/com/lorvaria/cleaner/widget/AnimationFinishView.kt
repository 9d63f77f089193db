/*
 * Inflates a finish layout into this LinearLayout, and on request shows and plays its Lottie
 * finish animation along with a description panel. The caller's onEnd runs through a
 * FinishAnimatorListener when the animation ends. The model, the app list and the index are held
 * here for callers to set and read.
 */
package com.lorvaria.cleaner.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo
import com.lorvaria.cleaner.module.home.boost.model.QuickenModel
import kotlinx.android.synthetic.main.animation_finish_view_layout.view.*

class AnimationFinishView @JvmOverloads constructor(context: Context,attr: AttributeSet): LinearLayout(context,attr){

  var mQuickModel: QuickenModel?=null
  var appDatas: ArrayList<BoostAppInfo>?=null
  var appDatasIndex = 0
  init {
    // Attaching to this view makes the synthetic references such as lottieview_finish resolve to
    // its children, so it must run before playFinishAnimation.
    LayoutInflater.from(context).inflate(R.layout.animation_finish_view_layout, this, true)
  }

  // Earlier listeners are removed before the new one is added, so only the latest onEnd runs
  // when the animation ends.
  fun playFinishAnimation(onEnd: () -> (Unit)) {
    lottieview_finish.removeAllAnimatorListeners()
    lottieview_finish.visibility = View.VISIBLE
    lottieview_finish.playAnimation()
    lottieview_finish.addAnimatorListener(FinishAnimatorListener(onEnd))
    // The description appears as soon as playback starts, not when onEnd fires.
    ll_boost_finish_desc.visibility = View.VISIBLE
  }

  fun reset(){

  }
}
