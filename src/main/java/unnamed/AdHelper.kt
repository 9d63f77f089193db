package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener
import com.obraren.sceneadsdk.adcore.core.AdWorker
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest

/**
 * Loads the ad of an ad position and shows it as soon as it is loaded, over the page of the
 * activity; a native ad goes into the given container.
 */
class AdHelper private constructor() {

    companion object {
        @JvmStatic
        val instance = AdHelper()
    }

    fun showAd(activity: Activity, container: ViewGroup, callback: AdShowListener.Callback, position: String) {
        val params = AdWorkerParams()
        params.bannerContainer = container
        var worker: AdWorker? = null
        worker = AdWorker(activity, SceneAdRequest(position), params, object : SimpleAdListener() {
            override fun onAdLoaded() {
                if (activity.isFinishing) {
                    worker?.destroy()
                    return
                }
                worker?.show(activity)
            }

            override fun onAdFailed(msg: String?) {
                worker?.destroy()
                callback.onAdFailed()
            }

            override fun onAdShowFailed() {
                worker?.destroy()
                callback.onAdFailed()
            }

            override fun onAdShowed() {
                callback.onAdShown()
            }

            override fun onAdClosed() {
                worker?.destroy()
                callback.onAdClosed()
            }
        })
        worker.load()
    }
}
