/*
 * Drives the scan stage. startScan plays a Lottie scan animation and spins two images five times
 * each. When the second spin ends, it hides the spinners, shows a random percentage and the
 * installed-app count, reports the count TextView and calls onFinish. The animators are built
 * lazily because their target views exist only after inflation in init. playTranslationAnimators
 * slides two panels left with staggered delays and calls onEnd when the later one finishes. The
 * app count comes from the QuickenModel scoped to the hosting NewQuickenActivity, so nothing is
 * counted under any other host.
 */
package com.lorvaria.cleaner.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.boost.model.QuickenModel
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity
import kotlinx.android.synthetic.main.view_boost_scan_layout.view.*
import unnamed.StringDecoder

class BoostScanView @JvmOverloads constructor(context: Context,attr: AttributeSet): LinearLayout(context,attr) {

  /**
   * When null, the end of the spin sequence notifies no one.
   */
  private var callBack: AppCountCallback?=null

  fun setCallBack(callBack: AppCountCallback?) {
    this.callBack = callBack
  }

  /**
   * Each getter forces its lazy value, so the animator is created on first access and then reused.
   */
  val rotationAnimator: ObjectAnimator
    get() {
      return rotationAnimatorLazy.value
    }

  val rotationAnimator2: ObjectAnimator
    get() {
      return rotationAnimator2Lazy.value
    }

  val translationAnimator: ObjectAnimator
    get() {
      return translationAnimatorLazy.value
    }

  val translationAnimator2: ObjectAnimator
    get() {
      return translationAnimator2Lazy.value
    }

  // 用来显示第一个动画之后的应用软件数
  interface AppCountCallback{
    /**
     * Called before tv_software is filled and made visible, so the receiver gets the view in that
     * earlier state.
     */
    fun onCountReady(tv: TextView)
  }

  /**
   * Animates iv_rotation from 0 to 360 on the property name returned by StringDecoder.
   */
  private val rotationAnimatorLazy: Lazy<ObjectAnimator> = lazy {  ObjectAnimator.ofFloat(iv_rotation, StringDecoder.decode("RVlCV01bX1g="), 0f, 360f) }
  private val rotationAnimator2Lazy: Lazy<ObjectAnimator> = lazy {  ObjectAnimator.ofFloat(iv_rotation2, StringDecoder.decode("RVlCV01bX1g="), 0f, 360f) }
  /**
   * The range runs from the panel's current translationX to minus its width as read at first
   * access. For example, a width of 300 px with translationX 0 slides it 300 px left.
   */
  private val translationAnimatorLazy: Lazy<ObjectAnimator> = lazy { ObjectAnimator.ofFloat(ll_memory_acceleration, StringDecoder.decode("Q0RXWEpeUUJdWFhu"), ll_memory_acceleration.translationX,
      -ll_memory_acceleration.width.toFloat()) }
  private val translationAnimator2Lazy: Lazy<ObjectAnimator> = lazy {
    // The target is ll_software_acceleration, but its range is taken from ll_memory_acceleration,
    // so both panels travel over the same range.
    ObjectAnimator.ofFloat(ll_software_acceleration, StringDecoder.decode("Q0RXWEpeUUJdWFhu"), ll_memory_acceleration.translationX,
        -ll_memory_acceleration.width.toFloat())
  }

  init {
    LayoutInflater.from(context).inflate(R.layout.view_boost_scan_layout, this, true)
  }


  // 更新手机已安装软件个数
  private fun updateAppCount(){
    if(context==null || context !is NewQuickenActivity){
      return
    }
    // An activity-scoped provider returns the same QuickenModel instance that the activity and its
    // other users share.
    val quickenModel = ViewModelProvider(context as NewQuickenActivity).get(
        QuickenModel::class.java)
    if (quickenModel.appList.value != null)
      // A null or empty list leaves the text as it is. For example, 42 apps give "42款".
      if (quickenModel.appList.value?.size ?: 0 > 0) {
        tv_software.text = "${quickenModel.appList.value?.size}款"
      }
  }

  // 终点归位动画
  private fun playTranslationAnimators(onEnd: () -> Unit){
    // 做动画
    translationAnimator.duration = 500
    // With these durations and delays, the first slide runs from 250 to 750 ms and the second from
    // 500 to 1000 ms, so the second one ends last.
    translationAnimator2.duration = 500
    translationAnimator.startDelay = 250
    translationAnimator.start()
    translationAnimator2.startDelay = 500
    translationAnimator2.start()
    // 添加结束监听
    translationAnimator2.addListener(TranslationEndListener(onEnd))
  }

  fun startScan(onFinish: () -> Unit) {
    lottie_view_scan.playAnimation()
    lottie_view_scan.addAnimatorListener(object :Animator.AnimatorListener{
      override fun onAnimationRepeat(animation: Animator?) {
        // The count is refreshed on every Lottie loop, so it shows once the model's list arrives.
        updateAppCount()
      }

      override fun onAnimationEnd(animation: Animator?) { }

      override fun onAnimationCancel(animation: Animator?) { }

      override fun onAnimationStart(animation: Animator?) {

      }

    })
    rotationAnimator.repeatMode = ValueAnimator.RESTART
    // A repeat count of 4 means five runs of 1000 ms, about 5 s of spinning.
    rotationAnimator.repeatCount = 4
    rotationAnimator.duration = 1000L
    rotationAnimator.interpolator = LinearInterpolator()
    rotationAnimator.start()

    rotationAnimator2.repeatMode = ValueAnimator.RESTART
    rotationAnimator2.repeatCount = 4
    rotationAnimator2.duration = 1000L
    rotationAnimator2.start()
    rotationAnimator2.interpolator = LinearInterpolator()
    // Only this animator's end drives completion. It shares the same timing as rotationAnimator.
    rotationAnimator2.addListener(object :Animator.AnimatorListener{
      override fun onAnimationRepeat(animation: Animator?) {
      }
      @SuppressLint("SetTextI18n")
      override fun onAnimationEnd(animation: Animator?) {
      // 告知外界,第一个动画播放完成
      callBack?.onCountReady(tv_software)
        // random() on 10..18 is inclusive, so the shown value is 10% to 18%.
        tv_memory_acceleration.text = "${(10..18).random()}%"
        iv_rotation.visibility = View.GONE
        // The count is read once more so that the view shown next holds the latest size.
        updateAppCount()
        tv_software.visibility = View.VISIBLE
        iv_rotation2.visibility = View.GONE
      onFinish.invoke()
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {

    }

  })
}

fun reset(){
}
}
