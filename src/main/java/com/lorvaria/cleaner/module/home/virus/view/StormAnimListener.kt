/*
 * Listens to a storm animation. When the animation starts, it shows the view's content layout.
 * When it ends, it asks AdHelper for an ad with an AdCallback, so the ad outcome decides the
 * view's next step. The view's context must be an Activity, or the cast fails.
 */
package com.lorvaria.cleaner.module.home.virus.view

import android.animation.Animator
import android.app.Activity
import android.view.View
import unnamed.AdHelper
import unnamed.StringDecoder

class StormAnimListener(private val view: StormVirusView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        val ad = AdHelper.instance

        ad.showAd(
            view.context as Activity,
            view,
            AdCallback(view),
            StringDecoder.decode("Q1dFXWZEWURBRGlVWlxTXg==")
        )
    }

    override fun onAnimationStart(animation: Animator) {
        val contentLayout = view.getContentLayout()
        contentLayout?.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {}
}
