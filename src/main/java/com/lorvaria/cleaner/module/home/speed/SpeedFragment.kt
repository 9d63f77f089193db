package com.lorvaria.cleaner.module.home.speed

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.base.fragment.LazyAndroidXFragment
import com.lorvaria.cleaner.view.DINAlternateTextView

import org.json.JSONException
import org.json.JSONObject

import unnamed.EventTracker
import unnamed.NumberFormatter
import unnamed.SpeedFormatter
import unnamed.SpeedTestListener
import unnamed.SpeedTestManager
import unnamed.StringDecoder

class SpeedFragment : LazyAndroidXFragment() {

    private var handler: Handler? = null

    private var speedManager: SpeedTestManager? = null


    private var speedStopHintDialog: SpeedStopHintDialog? = null

    private var isSpeedIng = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.speed_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler?.removeCallbacksAndMessages(null)
        speedManager?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler()

        requireView().findViewById<View>(R.id.start_speed).setOnClickListener {
            try {
                val jsonObject = JSONObject()
                jsonObject.put(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                EventTracker.track(StringDecoder.decode(""), jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            if (isSpeedIng) {
                //正在测速，点击按钮则会出现提示弹窗
                if (speedStopHintDialog == null) {
                    speedStopHintDialog = SpeedStopHintDialog(context!!, Runnable {
                        handler?.removeCallbacksAndMessages(null)
                        speedManager?.stop()
                        requireView().findViewById<View>(R.id.start_speed)
                            .setBackgroundResource(R.drawable.speed_fragment_start_speed_bg)
                        requireView().findViewById<ConstraintLayout>(R.id.speed_test_view_layout).visibility =
                            View.VISIBLE
                        requireView().findViewById<SpeedResultView>(R.id.speed_result_view).reset()
                        isSpeedIng = false
                    })
                }
                speedStopHintDialog?.show()
            } else {
                requireView().findViewById<View>(R.id.start_speed)
                    .setBackgroundResource(R.drawable.speed_fragment_start_speed_ing_bg)
                isSpeedIng = true
                resetDescShow()
                startSpeed()
            }
        }
        requireView().findViewById<TextView>(R.id.web_environment_desc).text =
            when (NetworkUtils.getNetworkType()) {
                NetworkUtils.NetworkType.NETWORK_WIFI -> StringDecoder.decode("")

                NetworkUtils.NetworkType.NETWORK_5G -> StringDecoder.decode("")

                NetworkUtils.NetworkType.NETWORK_4G -> StringDecoder.decode("")

                NetworkUtils.NetworkType.NETWORK_3G -> StringDecoder.decode("")

                NetworkUtils.NetworkType.NETWORK_2G -> StringDecoder.decode("")

                NetworkUtils.NetworkType.NETWORK_NO -> StringDecoder.decode("")

                else -> StringDecoder.decode("")
            }
        requireView().findViewById<TextView>(R.id.web_environment_ing).text =
            requireView().findViewById<TextView>(R.id.web_environment_desc).text

    }

    /**
     * 重置当前各个模块显示，结果文字设置为默认
     */
    private fun resetDescShow() {
        requireView().findViewById<DINAlternateTextView>(R.id.delay_desc).text = StringDecoder.decode("")
        requireView().findViewById<DINAlternateTextView>(R.id.download_desc).text = StringDecoder.decode("")
        requireView().findViewById<DINAlternateTextView>(R.id.download_unit).text = StringDecoder.decode("")
        requireView().findViewById<DINAlternateTextView>(R.id.upload_desc).text = StringDecoder.decode("")
        requireView().findViewById<DINAlternateTextView>(R.id.upload_unit).text = StringDecoder.decode("")

    }

    private fun formatSpeed(downSpeed: Long, upSpeed: Long) {
        if (downSpeed == -1L && upSpeed == -1L) {
            //回调-1时展示初始界面
            resetDescShow()
            requireView().findViewById<SpeedTestView>(R.id.speed_test_view).setPercent(0f)
        } else {
            SpeedFormatter.format(downSpeed).apply {
                requireView().findViewById<DINAlternateTextView>(R.id.download_desc).text = this[0]
                requireView().findViewById<DINAlternateTextView>(R.id.download_unit).text = this[1]

            }
            val downMbs = downSpeed * 8 / 1024.0 / 128
            when {
                downMbs < 10 -> {
                    //占比象限为0
                    requireView().findViewById<SpeedTestView>(R.id.speed_test_view)
                        .setPercent((downMbs / (10 / 19.0) / 39).toFloat())

                }
                downMbs < 100 -> {
                    //占比象限为1
                    requireView().findViewById<SpeedTestView>(R.id.speed_test_view)
                        .setPercent((((19 + (downMbs - 10) / 9)) / 39).toFloat())

                }
                else -> {
                    //占比象限为2
                    requireView().findViewById<SpeedTestView>(R.id.speed_test_view)
                        .setPercent((((29 + (downMbs - 100) / 9)) / 39).toFloat())
                }
            }
            SpeedFormatter.format(upSpeed).apply {
                requireView().findViewById<DINAlternateTextView>(R.id.upload_desc).text = this[0]
                requireView().findViewById<DINAlternateTextView>(R.id.upload_unit).text = this[1]

            }
        }
    }

    private fun startSpeed() {
        requireView().findViewById<SpeedResultView>(R.id.speed_result_view).reset()
        handler?.removeCallbacksAndMessages(null)
        //使加速View变成可见
        requireView().findViewById<ConstraintLayout>(R.id.speed_test_view_layout).visibility =
            View.VISIBLE
        //更新网络状态提示
        requireView().findViewById<TextView>(R.id.web_environment).visibility =
            View.INVISIBLE
        requireView().findViewById<TextView>(R.id.web_environment_desc).visibility =
            View.INVISIBLE
        requireView().findViewById<TextView>(R.id.web_environment_ing).visibility =
            View.VISIBLE

        requireView().findViewById<SpeedTestView>(R.id.speed_test_view).setPercent(0f)

        speedManager?.stop()
        speedManager = SpeedTestManager.SpeedTestBuilder()
            .setDelayCallback {
                if (it == null) {
                    //延时获取为null代表本次测速获取的延迟值数据有误
                    ToastUtils.showShort(StringDecoder.decode(""))
                    requireView().findViewById<DINAlternateTextView>(R.id.delay_desc).text =
                        StringDecoder.decode("")
                } else {
                    val delayStr = NumberFormatter.format(it.toDouble(), 0)
                    requireView().findViewById<DINAlternateTextView>(R.id.delay_desc).text =
                        delayStr
                }
            }
            //需要实现测速的回调接口
            .setSpeedListener(object : SpeedTestListener {
                override fun onStart() {
                }

                override fun onProgress(
                    downSpeed: Long,
                    upSpeed: Long
                ) {
                    formatSpeed(downSpeed, upSpeed)

                    LogUtils.eTag(
                        StringDecoder.decode(""),
                        (System.currentTimeMillis() / 1000).toString()
                    )
                }

                /**
                 * 测速完成
                 * @param downSpeed 下载速率
                 * @param upSpeed 上传速率
                 */
                override fun onFinish(
                    downSpeed: Long,
                    upSpeed: Long
                ) {
                    if (downSpeed != -1L || upSpeed != -1L) {
                        //已经完成测速，延时隐藏测速View
                        handler?.postDelayed(Runnable { hideSpeedTestLayout(this@SpeedFragment) }, 500)

                        try {
                            val jsonObject = JSONObject()
                            jsonObject.put(
                                StringDecoder.decode(""),
                                StringDecoder.decode("")
                            )
                            EventTracker.track(StringDecoder.decode(""), jsonObject)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        requireView().findViewById<SpeedResultView>(R.id.speed_result_view).showResult()
                    }
                    formatSpeed(downSpeed, upSpeed)
                    isSpeedIng = false
                    requireView().findViewById<View>(R.id.start_speed)
                        .setBackgroundResource(R.drawable.speed_fragment_start_speed_over_bg)

                }

                private fun hideSpeedTestLayout(fragment: SpeedFragment) {
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.speed_test_view_layout).visibility=View.INVISIBLE
                }
            })
            .setUrl(StringDecoder.decode(""))
            .setTestCount(3)
            .setTimeout(3)
            .build()
        speedManager?.start()
    }

    override fun lazyInit() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            EventTracker.track(StringDecoder.decode(""), jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
