/*
 * Runs a home screen whose list, bottom list, title bar and scan header are all fed by LiveData
 * from one view model. onCreate registers with EventBus and builds the view model, onViewCreated
 * wires views and observers, and lazyInit starts the load whose results reach those observers. The
 * first list delivery plays a slide-in layout animation, after which a one-time guide overlay may
 * be placed over the first row and recorded in preferences. Clean task events from the bus are
 * passed into the view model's queue.
 */
package com.lorvaria.cleaner.module.home.index.style4

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvaria.base.base.adapter.MultiTypeAsyncAdapter
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.base.fragment.LazyAndroidXFragment
import com.lorvaria.cleaner.module.home.index.style3.bean.CleanTaskEvent
import com.lorvaria.cleaner.module.home.index.style4.view.HomeGuideView
import com.lorvaria.base.view.ObservableScrollView

import kotlinx.android.synthetic.main.fragment_home_style_4.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppPreferences
import unnamed.DelayTask
import unnamed.EventTracker4
import unnamed.LegacyLogger
import unnamed.RouteNavigator
import unnamed.ShowGuideEvent
import unnamed.StringDecoder

class HomeFragmentStyle4 : LazyAndroidXFragment() {

    /**
     * Built on first need by checkGuideView and reused after that; its isShowing state stops a
     * second overlay from being opened.
     */
    private var mGuideView: HomeGuideView? = null

    /**
     * Makes the entry animation and guide check run once per fragment instance; it stays false
     * after the first list delivery, even if the view is recreated.
     */
    var mFirstInit: Boolean = true

    /**
     * Set in onPause, so the refresh in onResume runs only when returning to the screen, not on
     * the first resume.
     */
    private var mHasPause = false

    var mViewModel: HomeStyle4ViewModel? = null

    var mAdapter: MultiTypeAsyncAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_style_4, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so bus events are received for the whole
        // fragment lifetime, including while no view exists.
        EventBus.getDefault().register(this)
        // Stays null when no activity or application is available; every later mViewModel?. call
        // is then skipped.
        mViewModel = activity?.application?.let { HomeStyle4ViewModel(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun lazyInit() {
        mViewModel?.fetchData()
    }

    /**
     * Must run after inflation because it uses the synthetic view references; observers use
     * viewLifecycleOwner so they are dropped when the view is destroyed.
     */
    private fun initView() {
        sv_view.setScrollViewListener(object : ObservableScrollView.ScrollViewListener {
            override fun onScrollStop() {
            }

            override fun onScrollStart() {
            }

            override fun onScrollChanged(view: ObservableScrollView?, x: Int, y: Int, oldX: Int, oldY: Int) {
                // Hands the vertical offset y to the title bar on every scroll change.
                view_titleBar.onScrollOffset(y)
            }

        })

        // Items are only the same when equal; contents are always treated as changed
        mAdapter = MultiTypeAsyncAdapter(object : DiffUtil.ItemCallback<MultiTypeAsyncAdapter.Item>() {
            override fun areItemsTheSame(oldItem: MultiTypeAsyncAdapter.Item, newItem: MultiTypeAsyncAdapter.Item): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: MultiTypeAsyncAdapter.Item, newItem: MultiTypeAsyncAdapter.Item): Boolean {
                return false
            }
        })

        recycler_view.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        hsv_view.setScanningEndCallback {
            mViewModel?.onScanEnd()
        }

        // Clicks are ignored while the header is scanning; otherwise the decoded route is opened
        // and the click is tracked.
        hsv_view.setOnClickListener {
            if (hsv_view.isScanning()) {
                return@setOnClickListener
            }

            RouteNavigator.getInstance().build(Uri.parse(StringDecoder.decode("GFRZWUpGH3xBWV11WlxTXndXQ19AX01LD1dBQ1l+V1dWXFMJQ0RDUw=="))).navigation();
            EventTracker4.setPageName(StringDecoder.decode("3pCg35iH2ZeC3rWe2YW61o6x0Kaw0KGt34q9"));
            EventTracker4.trackAppClick(StringDecoder.decode("0Y6z0am0"), StringDecoder.decode("0462362c1o6x0Kaw"));
            EventTracker4.trackHomeClean(StringDecoder.decode("0462362c1o6x0Kaw"));
        }

        // Each delivery is sorted, then passed through renderAnimData, and the result replaces the
        // adapter's data.
        mViewModel?.listData?.observe(viewLifecycleOwner, Observer {
            mAdapter?.let { adapter ->
                mViewModel?.let { viewModel -> adapter.setData(viewModel.renderAnimData(viewModel.sortData(it))) }
            }
            if (mFirstInit) {
                animView(recycler_view)
                mFirstInit = false
            }
        })

        mViewModel?.listBottomData?.observe(viewLifecycleOwner, Observer {
            // The bottom container is hidden for an empty list, but the list view still receives
            // the data.
            ll_bottom.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            view_listview.setData(it)
        })

        mViewModel?.welfareData?.observe(viewLifecycleOwner, Observer {
            view_titleBar.setWelfareData(it)
        })

        mViewModel?.totalScore?.observe(viewLifecycleOwner, Observer {
            // Each new score animates from 0 to the new value, not from the previous score.
            hsv_view.animateScore(0F, it)
            EventTracker4.trackIndexPoint(StringDecoder.decode("3pCg0JWT1b6y0aOG"), it.toString(), "", "")
        })

        mViewModel?.animAction?.observe(viewLifecycleOwner, Observer {
            hsv_view.playAnimAction(it)
        })

        mViewModel?.handleScan?.observe(viewLifecycleOwner, Observer {
            // Only a true value ends the scan; false is ignored.
            if (it) hsv_view.notifyScanningEnd()
        })

    }

    private fun animView(view: RecyclerView) {
        val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_slide_right)
        view.layoutAnimation = animation
        view.setLayoutAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Waits 500 ms after the animation ends and skips the guide if the fragment's view
                // is gone by then.
                DelayTask.postDelayed({ if (this@HomeFragmentStyle4.view != null) checkGuideView() }, 500)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        // Starts the layout animation on the next layout pass of the list.
        view.scheduleLayoutAnimation()
    }

    /**
     * Highlights the first visible row: if that row is at window position (0, 640) and measures
     * 1080 by 200, the guide frames that rectangle. With no child laid out it returns early
     * without saving the flag, so a later check can try again.
     */
    private fun calculatedFirstItemPositionAndShowGuide(guideView: HomeGuideView?) {

        val xy = IntArray(2)
        val firstItemViewHolder = recycler_view.getChildAt(0)

        if (firstItemViewHolder == null) return
        firstItemViewHolder.getLocationInWindow(xy)

        // 显示引导页面
        guideView?.showGuide(activity, HomeGuideView.TYPE.NEW_CLEAN_ITEM,
                xy[0], xy[1],
                firstItemViewHolder.width,
                firstItemViewHolder.height
        )

        AppPreferences.setHasShowGuideMarer()
        // Stays hidden until the guide's onDismiss clears the force-hidden state.
        view_titleBar.setForceHidden(true)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowHomeGuide(event: ShowGuideEvent) {

        event.what

    }


    private fun checkGuideView() {
        // Returns early while a guide is already on screen so no second overlay is stacked.
        if (mGuideView?.isShowing() == true) return

        // 如果这排指引从来没有显示过，显示指引
        if (!AppPreferences.hasShowGuideMarer()) {
            if (mGuideView == null) {
                initCommonGuideView()
            }
            calculatedFirstItemPositionAndShowGuide(mGuideView)
        }
    }

    private fun initCommonGuideView() {
        mGuideView = HomeGuideView(activity)
        mGuideView?.setOnClickListener(object : HomeGuideView.OnGuideClickListener {
            override fun onCoverClick(type: HomeGuideView.TYPE) {
                // Taps on the guide's cover are handled by the view model.
                mViewModel?.handleCoverClick()
            }

            override fun onDismiss(type: HomeGuideView.TYPE) {
                view_titleBar.setForceHidden(false)

            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        EventTracker4.trackPageViewNamed(StringDecoder.decode("0Y6z0am0"))

        // view?. skips the call when no view exists; otherwise the view model's onResume runs 600
        // ms later.
        view?.postDelayed({
            mViewModel?.onResume()
        }, 600)

        // Refreshes the title tip, memory view and bottom list only after a pause and when
        // mHasSelect is also true.
        if (mHasPause && mHasSelect) {
            view_titleBar.refreshTip()
            view_memory.onResume()
            view_listview.refresh()
        }
    }

    override fun onPause() {
        super.onPause()
        mHasPause = true
    }

    /**
     * Without a threadMode, EventBus uses its default posting mode, so this runs on whichever
     * thread posted the event.
     */
    @Subscribe
    fun onTaskCall(task: CleanTaskEvent) {
        LegacyLogger.logAndReport(StringDecoder.decode("f1lbU39AUVFZUlhCZU1LXFMA"), StringDecoder.decode("Q1dFXRlbQww=") + task.actionType);
        mViewModel?.enterQueue(task.actionType)
    }
}
