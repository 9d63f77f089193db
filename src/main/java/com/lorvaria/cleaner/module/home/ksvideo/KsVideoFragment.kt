package com.lorvaria.cleaner.module.home.ksvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.base.fragment.LazyAndroidXFragment
import com.obraren.content.ContentImpl
import com.obraren.content.video.VideoListener
import com.obraren.content.video.VideoParams
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk

/**
 * Kuaishou short video tab: loads the video page of the Kuaishou id in the ad params through the
 * content SDK and shows it; when nothing can be loaded it says so and offers a retry.
 */
class KsVideoFragment : LazyAndroidXFragment() {

    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ks_video_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_ks_video_retry).setOnClickListener { loadVideo() }
    }

    override fun lazyInit() {
        loadVideo()
    }

    private fun loadVideo() {
        val activity = activity ?: return
        if (loaded) {
            return
        }
        showMessage(R.string.content_loading, false)
        ContentImpl().load(activity, VideoParams(SceneAdSdk.getParams()?.kuaiShouAppId, object : VideoListener {
            override fun onLoaded(fragment: Fragment) {
                if (!isAdded) {
                    return
                }
                loaded = true
                view?.findViewById<View>(R.id.ll_ks_video_message)?.visibility = View.GONE
                childFragmentManager.beginTransaction().replace(R.id.fl_ks_video_container, fragment).commitAllowingStateLoss()
            }

            override fun onLoadedError(msg: String?) {
                showMessage(R.string.content_load_failed, true)
            }
        }))
    }

    private fun showMessage(textRes: Int, retry: Boolean) {
        val root = view ?: return
        root.findViewById<View>(R.id.ll_ks_video_message).visibility = View.VISIBLE
        root.findViewById<TextView>(R.id.tv_ks_video_message).setText(textRes)
        root.findViewById<View>(R.id.btn_ks_video_retry).visibility = if (retry) View.VISIBLE else View.GONE
    }
}
