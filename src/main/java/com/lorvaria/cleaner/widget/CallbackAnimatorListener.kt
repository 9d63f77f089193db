/*
 * Adapts a no-argument callback into an animator listener that calls it only when the animation
 * ends and ignores every other event.
 */
package com.lorvaria.cleaner.widget

import android.animation.Animator

class CallbackAnimatorListener(private val callback: () -> Unit) : Animator.AnimatorListener  {
    override fun onAnimationEnd(animation: Animator?) {
        callback()
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }

}
