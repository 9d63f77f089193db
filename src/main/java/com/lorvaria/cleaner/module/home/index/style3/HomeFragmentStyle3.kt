/*
 * Runs a home screen that shows lists, a scan score and a one-time guide overlay, all fed by a
 * HomeStyle3ViewModel. The view model is built in onCreate, and lazyInit starts its data load.
 * initView observes its LiveData once the view exists and sends the results into two
 * RecyclerViews, the title bar and HomeScanView. The first list render plays a layout animation,
 * and when it ends a guide may be placed over the first row, depending on an AppPreferences flag.
 * The fragment stays registered on EventBus from onCreate to onDestroy, and CleanTaskEvent actions
 * are passed into the view model's queue.
 */
package com.lorvaria.cleaner.module.home.index.style3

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
import com.lorvaria.base.view.ObservableScrollView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.adapter.BindingAdapter
import com.lorvaria.cleaner.base.fragment.LazyAndroidXFragment
import com.lorvaria.cleaner.module.home.index.style3.bean.CleanTaskEvent
import com.lorvaria.cleaner.module.home.index.style3.view.HomeGuideView
import com.lorvaria.cleaner.module.home.index.style3.view.HomeScanView
import com.lorvaria.cleaner.module.home.index.view.HomeMemoryView
import com.lorvaria.cleaner.module.home.index.view.HomeTitleBarView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPreferences
import unnamed.EventTracker4
import unnamed.LegacyLogger
import unnamed.RouteNavigator
import unnamed.ShowGuideEvent
import unnamed.StringDecoder

class HomeFragmentStyle3 : LazyAndroidXFragment() {

    var mAdapter: MultiTypeAsyncAdapter? = null

    /**
     * Stays null if there is no activity or application at onCreate; every use is null-safe, so
     * nothing loads or is observed in that case.
     */
    var mViewModel: HomeStyle3ViewModel? = null

    /**
     * Set on the first pause and never cleared, so onResume refreshes the title bar and memory
     * view only after at least one pause.
     */
    private var mHasPause: Boolean = false

    private var mGuideView: HomeGuideView? = null

    /**
     * Cleared after the first listData emission, so the layout animation and guide check run once
     * per fragment instance, even if the view is later recreated.
     */
    var mFirstInit: Boolean = true

    override fun lazyInit() {
        mViewModel?.fetchData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so events are received for the fragment's whole
        // lifetime, not just its view's.
        EventBus.getDefault().register(this)
        mViewModel =
            activity?.application?.let { HomeStyle3ViewModel(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home_style_3, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        mHasPause = true
    }

    override fun onResume() {
        super.onResume()
        EventTracker4.trackPageViewNamed(StringDecoder.decode("0Y6z0am0"))
        // Waits 600 ms when the guide flag is set and 1 ms otherwise before the view model's
        // resume handling.
        val delay = if (AppPreferences.hasShowGuideMarer()) {
            600L
        } else {
            1L
        }
        // Nothing is posted when there is no view, so in that case the view model is not told
        // about this resume.
        view?.postDelayed({
            mViewModel?.onResume(isFirstIn)
        }, delay)
        // Both flags must be true; the first resume before any pause skips these refreshes.
        if (mHasPause && mHasSelect) {
            requireView().findViewById<HomeTitleBarView>(R.id.view_titleBar).refreshTip()
            requireView().findViewById<HomeMemoryView>(R.id.view_memory).onResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Passes the scroll y offset to the title bar on each scroll change.
        requireView().findViewById<ObservableScrollView>(R.id.sv_view)
            .setScrollViewListener { _, _, y, _, _ ->
                requireView().findViewById<HomeTitleBarView>(R.id.view_titleBar).onScrollOffset(y)
            }
        // Items match by equality, but areContentsTheSame always returns false, so every matched
        // item is treated as changed and rebound on each setData.
        mAdapter = MultiTypeAsyncAdapter(object : DiffUtil.ItemCallback<MultiTypeAsyncAdapter.Item>() {
            override fun areItemsTheSame(
                oldItem: MultiTypeAsyncAdapter.Item,
                newItem: MultiTypeAsyncAdapter.Item
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: MultiTypeAsyncAdapter.Item,
                newItem: MultiTypeAsyncAdapter.Item
            ): Boolean {
                return false
            }
        })
        val top = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        top.layoutManager = LinearLayoutManager(top.context)
        mAdapter?.setSetIsRecyclable(false)
        top.adapter = mAdapter
        // With no item animator, diff updates apply without change animations.
        top.itemAnimator = null
        // When a scan finishes, the view model is told so it can move on to its next state.
        requireView().findViewById<HomeScanView>(R.id.hsv_view).scanningEndCallback = Observer {
            mViewModel?.onScanEnd()
        }
        requireView().findViewById<HomeScanView>(R.id.hsv_view).setOnClickListener {
            // Clicks during a scan are ignored; otherwise the click navigates to a route and
            // records tracking events.
            if (requireView().findViewById<HomeScanView>(R.id.hsv_view).isScanning) {
                return@setOnClickListener
            } else {
                RouteNavigator.getInstance().build(Uri.parse(StringDecoder.decode("GFRZWUpGH3xBWV11WlxTXndXQ19AX01LD1dBQ1l+V1dWXFMJQ0RDUw==")))
                    .navigation()
                EventTracker4.setPageName(StringDecoder.decode("3pCg35iH2ZeC3rWe"))
                EventTracker4.trackAppClick(
                    StringDecoder.decode("0Y6z0am0"), StringDecoder.decode("0462362c1o6x0Kaw")
                )
                EventTracker4.trackHomeClean(StringDecoder.decode("0462362c1o6x0Kaw"))
            }
        }
        mViewModel?.let {
            // Each emission is sorted, then passed through renderAnimData, and only then given to
            // the adapter.
            it.listData.observe(viewLifecycleOwner, Observer { data ->
                mAdapter?.setData(
                    it.renderAnimData(it.sortData(data))
                )
                // Runs only on the first emission, because mFirstInit is cleared right after.
                if (mFirstInit) {
                    animView(requireView().findViewById(R.id.recycler_view))
                    mFirstInit = false
                }
            })
            it.listBottomData.observe(viewLifecycleOwner, Observer { data ->
                BindingAdapter.setupRecycleAdapter(
                    requireView().findViewById(R.id.recycler_view_bottom), data
                )
            })
            it.welfareData.observe(viewLifecycleOwner, Observer { data ->
                requireView().findViewById<HomeTitleBarView>(R.id.view_titleBar)
                    .setWelfareData(data)
            })
            // Each new score animates from 0 to the value, e.g. 85 counts up from 0, and the value
            // is tracked as a string.
            it.totalScore.observe(viewLifecycleOwner, Observer { score ->
                requireView().findViewById<HomeScanView>(R.id.hsv_view).animateScore(0, score)
                EventTracker4.trackIndexPoint(StringDecoder.decode("3pCg0JWT1b6y0aOG"), score.toString(), "", "")
            })
            it.animAction.observe(viewLifecycleOwner, Observer { data ->
                requireView().findViewById<HomeScanView>(R.id.hsv_view).bindData(data)
            })
            // true starts the scan animation; false shows the score layout instead.
            it.handleScan.observe(viewLifecycleOwner, Observer { handleScan ->
                if (handleScan) {
                    requireView().findViewById<HomeScanView>(R.id.hsv_view).startScanning()
                } else {
                    requireView().findViewById<HomeScanView>(R.id.hsv_view).showScoreLayout()
                }
            })
        }
    }

    private fun animView(view: RecyclerView) {
        // Picks one of two layout animations, based on the same preference flag that decides
        // whether the guide shows.
        val anim = if (AppPreferences.hasShowGuideMarer()) {
            R.anim.layout_animation_slide_right
        } else {
            R.anim.layout_animation_slide_right_new_user
        }
        view.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, anim)
        view.setLayoutAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The guide is checked only after the slide-in ends, so the first row is in its
                // final place when it is measured.
                checkGuideView()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        view.scheduleLayoutAnimation()
    }

    private fun checkGuideView() {
        // Avoids showing the guide twice while it is already on screen; the guide view is only
        // created when first needed.
        if (mGuideView?.isShowing == true) return
        if (!AppPreferences.hasShowGuideMarer()) {
            if (mGuideView == null) {
                initCommonGuideView()
            }
            calculatedFirstItemPositionAndShowGuide(mGuideView)
        }
    }

    private fun calculatedFirstItemPositionAndShowGuide(guideView: HomeGuideView?) {
        val location = IntArray(2)
        // If the list has no laid-out first child, it returns without showing the guide or setting
        // the flag.
        val view =
            requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0) ?: return
        view.getLocationInWindow(location)
        // Uses window coordinates and the size of the first row so the guide can frame that row.
        guideView?.showGuide(
            activity,
            HomeGuideView.TYPE.NEW_CLEAN_ITEM,
            location[0],
            location[1],
            view.width,
            view.height
        )
        // Saving the flag makes later checkGuideView calls skip the guide and animView use the
        // other animation.
        AppPreferences.setHasShowGuideMarer()
        // The title bar stays hidden while the guide is up; onGuideDismiss shows it again.
        requireView().findViewById<HomeTitleBarView>(R.id.view_titleBar).setForceHidden(true)
    }

    private fun initCommonGuideView() {
        mGuideView = HomeGuideView(activity)
        mGuideView?.setOnClickListener(object : HomeGuideView.GuideClickListener {
            override fun onGuideClick(type: HomeGuideView.TYPE) {
                // A tap on the guide is handled by the view model's handleCoverClick.
                mViewModel?.handleCoverClick()
            }

            override fun onGuideDismiss(type: HomeGuideView.TYPE) {
                requireView().findViewById<HomeTitleBarView>(R.id.view_titleBar)
                    .setForceHidden(false)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowHomeGuide(event: ShowGuideEvent) {
        event.what
    }

    /**
     * Without a threadMode, EventBus calls this on the posting thread, so enterQueue runs on
     * whatever thread posted the event.
     */
    @Subscribe
    fun onTaskCall(task: CleanTaskEvent) {
        // Logs the incoming action type before it is queued.
        LegacyLogger.logAndReport(
            StringDecoder.decode("f1lbU39AUVFZUlhCZU1LXFMH"), StringDecoder.decode("Q1dFXRlbQww=") + task.actionType
        )
        mViewModel?.enterQueue(task.actionType)
    }

}
