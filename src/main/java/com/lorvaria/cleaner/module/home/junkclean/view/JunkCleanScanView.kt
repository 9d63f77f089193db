package com.lorvaria.cleaner.module.home.junkclean.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.animation.ValueAnimator

import androidx.annotation.Keep

import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.virus.view.RadarView
import com.lorvaria.cleaner.view.HeaderExpandableListView

import java.util.UUID
import java.util.concurrent.Executors

import kotlin.random.Random

import unnamed.DelayTask
import unnamed.FileSizeFormatter
import unnamed.RandomRange
import unnamed.RandomUtil
import unnamed.StringDecoder

@Keep
class JunkCleanScanView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    //扫描动画
    private var mScanCircleView: ImageView? = null
    private var mScanContainerView: FrameLayout? = null
    //扫描结果
    private var mScanJunkSizeView: TextView? = null
    private var mScanJunkSizeUnitView: TextView? = null
    private var mRadarView: RadarView? = null
    //扫描的背景
    private var mScanCircleBgView: ImageView? = null
    //扫描的路径
    var mScanPathView: TextView? = null
    //文字内容
    private var mMemoryTextLayout: LinearLayout? = null
    //扫描结果
    private var mCleanMoveLayoutView: JunkCleanMoveLayoutView? = null

    var mRippleView: RippleView? = null

    private var mJunkSize: Float = 0F
    @Volatile
    private var mIsScanFinish: Boolean = false
    var mPreJunkFileSize: Long = 0
    var mAllJunkFileSize: Long = 0
    var mHasChangeBg: Boolean = false

    init {
        val view = View.inflate(context, R.layout.clean_scan_view_layout, null)

        mScanCircleView = view.findViewById(R.id.iv_scan)
        mScanJunkSizeView = view.findViewById(R.id.tv_size)
        mScanJunkSizeUnitView = view.findViewById(R.id.tv_size_unit)
        mScanContainerView = view.findViewById(R.id.rl_container)
        mRippleView = view.findViewById(R.id.rv_view)
        mScanPathView = view.findViewById(R.id.tv_storage_path)
        mScanCircleBgView = view.findViewById(R.id.iv_circle_bg)
        mMemoryTextLayout = view.findViewById(R.id.ll_memory_text)
        mCleanMoveLayoutView = view.findViewById(R.id.jlv_view)
        mRadarView = view.findViewById(R.id.iv_light)

        val font = Typeface.createFromAsset(view.context.assets, StringDecoder.decode(""))
        mScanJunkSizeView?.setTypeface(font)
        mScanJunkSizeUnitView?.setTypeface(font)

        setBackgroundResource(R.drawable.bg_clean_scan_begin_1)
        addView(view)
        post { getScanCirclePoint() }
    }

    private fun getCleanMoveLayoutPosition(): Float {
        val location = IntArray(2)
        mCleanMoveLayoutView?.getLocationInWindow(location)
        val scanContainerViewLocation = IntArray(2)
        mScanContainerView?.getLocationInWindow(scanContainerViewLocation)

        val param = scanContainerViewLocation[1] + (mScanContainerView?.height?:0) / 2
        val textSize = resources.getDimensionPixelOffset(R.dimen.dp_200)

        return -(param - textSize + textSize / 2).toFloat()
    }

    fun getCleanFolderListView(): HeaderExpandableListView? {
        return mCleanMoveLayoutView?.mCleanFolderListView
    }

    /**
     * 获取中心点
     */
    private fun getScanCirclePoint() {
        val circlePoint = IntArray(2)
        mScanContainerView?.getLocationInWindow(circlePoint)
        circlePoint[0] += (mScanContainerView?.width?:0) / 2
        circlePoint[1] += (mScanContainerView?.height?:0) / 2
        mRippleView?.mStartRadius = (mScanCircleView?.drawable?.intrinsicWidth?.toFloat()?:0f) - resources.getDimensionPixelOffset(
                R.dimen.dp_24)
        mRippleView?.mCirclePointArray = circlePoint
        mRadarView?.setCenterPosition(circlePoint[1])
    }

    /**
     * 处理扫描的文件路径
     */
    private fun handleScanFilePath() {
        val singleThreadExecutor = Executors.newSingleThreadExecutor()
        singleThreadExecutor.execute {
            while (!mIsScanFinish) {
                //计算出需要添加的层级目录
                val levleNumber = (2 + Math.random() * 3).toInt()
                //生成文件路径
                var path: String = UUID.randomUUID().toString()
                //路径处理
                path = path.replace(StringDecoder.decode("").toRegex(), "")
                //截取指定层级路径
                path = path.substring(0, path.length / levleNumber * (levleNumber - 1))

                val finalPath = path
                DelayTask.post {
                    setScanPathText(StringDecoder.decode("") + finalPath)
                }
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
        singleThreadExecutor.shutdown()
    }

    private fun moveMemoryTextLayout() {
        mScanCircleView?.visibility = GONE
        mScanCircleBgView?.visibility = GONE
        mScanPathView?.visibility = GONE
        mRippleView?.visibility = GONE
        mRadarView?.visibility = GONE
        stopScanAnim()


        mScanContainerView?.animate()
            ?.translationY(getCleanMoveLayoutPosition())
            ?.setDuration(500)
            ?.start()

        mCleanMoveLayoutView?.visibility = VISIBLE
        transformAnim()
    }

    /**
     * 设置扫描的路径文本
     */
    private fun setScanPathText(content: String) {
        mScanPathView?.text = resources.getString(R.string.doing_scan_tip, content)
    }

    /**
     * 开始百分比动画
     */
    private fun startPercentageAnim() {
        val animator = ValueAnimator.ofFloat(mJunkSize)
        animator.duration = RandomUtil.randomIn(RandomRange(4000, 6000), Random.Default).toLong()
        animator.addUpdateListener { animation ->
            mScanJunkSizeView?.let {
                it.text = String.format(StringDecoder.decode(""), animation.animatedValue)
            }
            if (!mHasChangeBg && animation.animatedFraction >= 0.3F) {
                setBackgroundResource(R.drawable.bg_clean_scan_begin_2)
                mHasChangeBg = true
            }
        }
        animator.addListener(NoOpAnimatorListener())
        animator.start()
    }

    /**
     * 开始扫描动画
     */
    private fun startScanCircleView() {
        val circle = RotateAnimation(0f, 360f, 1, 0.5f, 1, 0.5f);
        circle.interpolator = LinearInterpolator()
        //需要一直转就写-1，不要在中间断开
        circle.repeatCount = -1
        circle.duration = 1200
        mScanCircleView?.animation = circle
    }

    /**
     * 停止扫描动画
     */
    private fun stopScanAnim() {
        mRippleView?.stopAnim()
        mScanCircleView?.clearAnimation()
        mIsScanFinish = true
        mCleanMoveLayoutView?.clearAnim()
    }

    fun setListener(listener: OnClickListener) {
        mCleanMoveLayoutView?.mListener = listener
    }

    fun showScanResultView() {
        moveMemoryTextLayout()
    }

    /**
     * 启动动画
     */
    fun startAnim(junkSize: Float = 0F) {
        visibility = VISIBLE
        mJunkSize = junkSize
        mRippleView?.startAnim()
        handleScanFilePath()
        postDelayed(
                {
                    if (!mHasChangeBg) {
                        setBackgroundResource(R.drawable.bg_clean_scan_begin_2)
                        mHasChangeBg = true
                    }
                }, 1000)
    }

    /**
     * 停止动画
     */
    fun stopAnim() {
        visibility = GONE
        mIsScanFinish = true
    }

    /**
     * 数字飞入动画
     */
    private fun transformAnim() {
        val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, 2F,
                Animation.RELATIVE_TO_SELF, 0F)
        animation.repeatMode = Animation.REVERSE
        animation.duration = 500
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                mCleanMoveLayoutView?.let {
                    it.startAnim()
                }
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        mCleanMoveLayoutView?.animation = animation
    }

    /**
     * 更新垃圾文件大小
     */
    fun updateJunkFileSize(fileSize: Long) {
        mAllJunkFileSize = fileSize
        val arrays = FileSizeFormatter.format(fileSize, 1)
        mScanJunkSizeView?.text = arrays[0]
        mScanJunkSizeUnitView?.text = arrays[1]
        mPreJunkFileSize = mAllJunkFileSize
    }
}
