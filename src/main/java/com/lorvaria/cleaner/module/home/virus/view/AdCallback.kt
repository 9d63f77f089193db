/*
 * Receives the outcome of an ad shown for a StormVirusView. Closing the ad calls finishAdFlow(). A
 * failure jumps straight to the result in review mode; otherwise it posts the view's exit message
 * after 1000 ms and reports onEnd to the view's listener.
 */
package com.lorvaria.cleaner.module.home.virus.view

import com.lorvaria.cleaner.base.CleanerApplication
import unnamed.AdShowListener
import unnamed.AppPreferences

class AdCallback(val view: StormVirusView) : AdShowListener.Callback {
    override fun onAdShown() {
    }

    override fun onAdClosed() {
        view.finishAdFlow()
    }

    override fun onAdFailed() {
        if (AppPreferences.isReviewModel(CleanerApplication.getAppContext())) {
            view.jumpToResult()
        } else {
            view.mHandler.sendEmptyMessageDelayed(view.getExitWhat(), 1000)
            view.mListener?.onEnd()
        }
    }


}
