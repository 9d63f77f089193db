package com.lorvaria.cleaner.module.home.boost.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class DropFadeInListener(val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator?, isReverse: Boolean) {
        super.onAnimationStart(animation, isReverse)
        view.alpha = 1f
    }
}
