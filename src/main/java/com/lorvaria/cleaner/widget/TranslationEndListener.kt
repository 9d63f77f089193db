/*
 * Wraps a lambda as an Animator.AnimatorListener that runs onEnd at animation end. It accepts
 * nullable animators and ignores the other events.
 */
package com.lorvaria.cleaner.widget

import android.animation.Animator

class TranslationEndListener(val onEnd:()->Unit) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
      onEnd.invoke()
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }
  }
