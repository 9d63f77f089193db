/*
 * Runs the boost screen's visuals: a rocket animation whose end fires the caller's callback, two
 * icons that cycle through the app list of the activity's QuickenModel, and a number that counts
 * down from the list size to zero. startBoosting drives everything: it fetches the list, works out
 * how many cycles each icon runs and how long each cycle lasts, then starts both icon animations
 * and the countdown. Both icon animations read and advance the same appDatasIndex, so together
 * they step through one list in the order their cycles repeat.
 */
package com.lorvaria.cleaner.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo
import com.lorvaria.cleaner.module.home.boost.model.QuickenModel
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity
import kotlinx.android.synthetic.main.view_boosting_layout.view.*
import unnamed.AppContext2
import unnamed.StringDecoder

class BoostingView : LinearLayout {
    var mQuickModel: QuickenModel? = null
    /**
     * Filled by startBoosting from the model and null until then; icon repeats change nothing
     * while it is null or empty.
     */
    var appDatas: ArrayList<BoostAppInfo>? = null
    /**
     * Shared by both icon animations and only ever incremented, so each repeat of either icon
     * shows the next app and no entry is shown twice.
     */
    var appDatasIndex: Int = 0

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        LayoutInflater.from(context).inflate(R.layout.view_boosting_layout, this, true)
        // Both icons start invisible until their animations begin.
        iv_boost_app_icon.alpha = 0f
        iv_boost_app_icon2.alpha = 0f
    }

    private fun animateIcon(icon: ImageView, duration: Long, delay: Long, repeatCount: Int) {
        // A repeat count of zero or less starts nothing, so the icon keeps the value set in the
        // constructor.
        if (repeatCount <= 0) {
            return
        }

        var alphaAnim = ObjectAnimator.ofFloat(icon, StringDecoder.decode("VlpGXlg="), 1f, 0f)
        // With repeatCount r each animator plays r + 1 cycles; for example, r = 5 at 800 ms per
        // cycle runs 4800 ms.
        alphaAnim.repeatCount = repeatCount
        alphaAnim.repeatMode = ObjectAnimator.RESTART
        alphaAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                // Only the first icon to start finds the row gone, so the app row and description
                // are revealed once.
                if (ll_boost_software.getVisibility() == View.GONE) {
                    ll_boost_software.setVisibility(View.VISIBLE)
                    tv_boost_desc.setVisibility(View.VISIBLE)
                }
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
                appDatas?.let { list ->
                    if (list.isEmpty()) {
                        return
                    }
                    // Stops at the end of the list; for example, 11 apps give count 5, the two
                    // icons repeat 10 times in all, and the icon of the last app is never set.
                    if (list.size > appDatasIndex) {
                        icon.setImageDrawable(
                            AppContext2.getAppIcon(icon.context, list[appDatasIndex].getPackageName())
                        )
                        appDatasIndex++
                    }
                }
            }
        })
        val scaleXAnim = ObjectAnimator.ofFloat(icon, StringDecoder.decode("RFVXWlxr"), 1f, 1.1f, 0.8f)
        scaleXAnim.repeatCount = repeatCount
        val scaleYAnim = ObjectAnimator.ofFloat(icon, StringDecoder.decode("RFVXWlxq"), 1f, 1.1f, 0.8f)
        scaleYAnim.repeatCount = repeatCount
        val transAnim = ObjectAnimator.ofFloat(icon, StringDecoder.decode("Q0RXWEpeUUJdWFhv"), 0f, -100f)
        transAnim.repeatCount = repeatCount

        // All four animators take the set's duration and delay, so each cycle's property changes
        // stay in step.
        val set = AnimatorSet()
        set.play(alphaAnim).with(scaleXAnim).with(scaleYAnim).with(transAnim)
        set.duration = duration
        set.startDelay = delay
        set.start()
        // This listener reacts to no event.
        set.addListener(EmptyAnimatorListener())
    }

    private fun startCountAnimation(duration: Long, count: Int) {
        // A count of zero starts nothing, so the text keeps its current value.
        if (count == 0) {
            return
        }
        // Counts down from count to 0 over duration, starting 400 ms after the call, and each
        // update writes the current value into tv_software.
        val countAnim = ValueAnimator.ofInt(count, 0)
        countAnim.duration = duration
        countAnim.startDelay = 400
        countAnim.start()
        countAnim.addUpdateListener { animator -> updateCountText(animator) }
    }

    private fun updateCountText(animator: ValueAnimator) {
        tv_software.text = animator.animatedValue.toString()
    }

    fun startBoosting(onStop: () -> Unit) {
        lottie_view_rocket.visibility = VISIBLE
        lottie_view_rocket.playAnimation()
        // The callback fires when the rocket animation ends, even if this method returns early
        // below.
        lottie_view_rocket.addAnimatorListener(CallbackAnimatorListener(onStop))
        // ViewModelProvider on the activity returns the activity-scoped QuickenModel, so this
        // reads the same instance as other users of that activity; any other context leaves
        // mQuickModel null.
        if (context != null && context is NewQuickenActivity) {
            mQuickModel = (context as NewQuickenActivity).run {
                ViewModelProvider(this).get(QuickenModel::class.java)
            }
            tv_software.text = "${mQuickModel?.appList?.value?.size ?: 0}款"
        }

        appDatas = mQuickModel?.appList?.value

        // Without a list the rocket still plays, but no icon or count animation starts.
        val list = appDatas ?: return
        // Replaces the suffixed text set above with the bare size.
        tv_software.text = "${list.size ?: 0}"
        // Each icon handles about half the list; for example, 10 apps give count 5 and 4000 / 5 =
        // 800 ms per cycle. Fewer than two apps give 0 and nothing more starts, which also keeps
        // the division below from dividing by zero.
        var count = appDatas?.size?.div(2) ?: 0
        if (count == 0) {
            return
        }
        var duration = 4000L / count

        var appIcon = iv_boost_app_icon
        animateIcon(appIcon, duration, 100, count)

        appIcon = iv_boost_app_icon2
        // Starts 400 ms after the first icon, so the two icons' cycles overlap rather than
        // coincide.
        animateIcon(appIcon, duration, 500, count)

        // Counts down from the full list size over 4000 ms.
        startCountAnimation(4000L, appDatas?.size ?: 0)
    }

    fun reset() {

    }
}
