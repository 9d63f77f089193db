/*
 * Adapts a Kotlin lambda to Animator.AnimatorListener, running onEnd only from onAnimationEnd and
 * ignoring start, repeat and cancel.
 */
package com.lorvaria.cleaner.widget

import android.animation.Animator

class FinishAnimatorListener(val onEnd:()->Unit) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
      onEnd.invoke()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

  }
