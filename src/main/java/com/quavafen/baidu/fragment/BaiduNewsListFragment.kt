package com.quavafen.baidu.fragment

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.androidquery.AQuery
import com.baidu.mobads.sdk.api.ActionBarColorTheme
import com.baidu.mobads.sdk.api.AppActivity
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.lorvaria.base.base.fragment.LayoutBaseFragment
import com.lorvaria.base.base.rvold.BaseAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.baidu.R
import com.quavafen.baidu.view.NativeCPUView
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk
import java.util.UUID
import unnamed.AppPreferences
import unnamed.EventTracker4

class BaiduNewsListFragment : LayoutBaseFragment(), NativeCPUManager.CPUAdListener {



    companion object {

        private const val TAG = "FeedListFragment"

        @JvmStatic
        fun newInstance(context: Context?, channel: Int): BaiduNewsListFragment {
            val fragment = BaiduNewsListFragment()
            fragment.mContext = context
            fragment.mChannel = channel
            return fragment
        }
    }

    private var nrAdList = ArrayList<IBasicCPUData>() // 广告列表
    private var mAdapter: MyAdapter? = null
    private var mRecyclerView: RecyclerView? = null
    private var mCpuManager: NativeCPUManager? = null
    private var mPageIndex = 1
    private var mChannel = 0
    private var mContext: Context? = null
    var isFirstLoad = true

    private fun initAd() {
        val context = mContext
        context?.let {
            AppActivity.setActionBarColorTheme(ActionBarColorTheme.ACTION_BAR_GREEN_THEME)
            mCpuManager = NativeCPUManager(context, SceneAdSdk.getParams().baiduAppId,this)
            val mRequestParameters = CPUAdRequest.Builder()
            // 可以设置是否点击广告区域直接下载APP应用
            mRequestParameters.setDownloadAppConfirmPolicy(1)

            // 用户标识，没有保存过时生成一个16位的随机标识并保存
            var outerId = AppPreferences.getOuterId(context)
            // The id is generated only when none is stored, so the same user id is sent again on
            // later requests.
            if (TextUtils.isEmpty(outerId)) {
                outerId = UUID.randomUUID().toString()
                // A UUID string without its dashes is 32 hex characters. Keeping the first 16
                // gives the 16-character id, for example "3f2a9c1e0b7d4e58".
                outerId = outerId.replace("-", "").substring(0, 16)
                AppPreferences.setOuterId(context, outerId)
            }
            mRequestParameters.setCustomUserId(outerId)
            mCpuManager?.setRequestParameter(mRequestParameters.build())
            mCpuManager?.setRequestTimeoutMillis(10000) // 设置广告请求超时时间
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }

    private fun initAdListView() {

        mRecyclerView = mRootView.findViewById<View>(R.id.recyclerView) as RecyclerView?

        mAdapter = MyAdapter()
        mRecyclerView?.adapter = mAdapter
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        view?.findViewById<LottieAnimationView>(R.id.lav_loading)?.setAnimation("lottie/loading_data.json")
        view?.findViewById<LottieAnimationView>(R.id.lav_loading)?.repeatCount = LottieDrawable.INFINITE
        view?.findViewById<LottieAnimationView>(R.id.lav_loading)?.repeatMode = LottieDrawable.RESTART
        view?.findViewById<LottieAnimationView>(R.id.lav_loading)?.playAnimation()
    }

    /**
     * 联网相关，加载指定页的广告
     */
    fun loadAd(pageIndex: Int) {
        // This does nothing while mCpuManager is null.
        mCpuManager?.loadAd(pageIndex, mChannel, true)
    }

    private fun initListener() {

        view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setOnRefreshListener {
            // A refresh restarts at page 1, so onAdLoaded clears the list before adding the new
            // items.
            mPageIndex = 1
            loadAd(mPageIndex)
        }
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setOnLoadMoreListener {
            // The page number goes up before the request and is not rolled back on error. The next
            // load-more therefore asks for the page after the one that failed.
            mPageIndex++
            loadAd(mPageIndex)
            EventTracker4.trackAppClickContent("资讯TAB", "加载更多", "")
        }
    }

    private fun getBtnText(data: IBasicCPUData?): String {
        // 返回有：下载中：进度，点击安装，继续下载，点击启动，重新下载，点击下载
        if (data == null) {
            // A null item gives an empty button label.
            return ""
        }
        return if (data.isNeedDownloadApp) {
            val status = data.downloadStatus
            // Statuses 0 to 100 are a download percentage. Statuses 101 to 104 map to install,
            // resume, launch and retry, and any other value means not started.
            if (0 <= status && status <= 100) {
                "下载中：$status%"
            } else if (status == 101) {
                "点击安装"
            } else if (status == 102) {
                "继续下载"
            } else if (status == 103) {
                "点击启动"
            } else if (status == 104) {
                "重新下载"
            } else {
                "点击下载"
            }
        } else {
            "查看详情"
        }
    }

    override fun layoutResID(): Int = R.layout.lock_fragment_news_list

    override fun lazyFetchData() {
        super.lazyFetchData()
        // The context is taken from newInstance first, then from the fragment's context, then from
        // the activity.
        mContext = mContext ?: context ?: activity
        // initAd must run before loadAd, because it creates mCpuManager. If no context is
        // available, the manager stays null and every loadAd call does nothing.
        initAd()
        initAdListView()
        loadAd(mPageIndex)
        initListener()
    }

    override fun onAdLoaded(ads: List<IBasicCPUData>?) {
        loadFinish()
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishLoadMore()
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setEnableLoadMore(true)
        // Any successful callback hides the empty layout, even when the page brought no items.
        isNoAd(false)
        // An empty or null result returns here and leaves the current list and adapter untouched.
        // Load-more is still re-enabled above, so the user can ask for the next page.
        if (ads == null || ads.isEmpty()) {
            return
        }
        // Page 1 comes from the first load or a pull-to-refresh, so it replaces the whole list.
        // Any later page is appended after the items already shown.
        if (mPageIndex == 1) {
            nrAdList.clear()
            nrAdList.addAll(ads)
        } else {
            nrAdList.addAll(ads)
        }
        mAdapter?.notifyDataSetChanged()
    }

    fun loadFinish() {
        // Only the first callback, success or error, swaps the loading animation for the list.
        // Later calls change nothing.
        if (isFirstLoad) {
            view?.findViewById<LinearLayout>(R.id.ll_loading_layout)?.visibility = View.GONE
            view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.visibility = View.VISIBLE
            isFirstLoad = false
            view?.findViewById<LottieAnimationView>(R.id.lav_loading)?.cancelAnimation()
        }
    }

    override fun onAdError(msg: String?, code: Int) {
        loadFinish()
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishLoadMore()
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setEnableLoadMore(false)
        // The empty layout is shown only when the first page fails. A failed later page keeps the
        // items already loaded, but load-more is turned off until a later success turns it back
        // on.
        isNoAd(mPageIndex == 1)
        Log.w(TAG, "onAdError reason:$msg")
    }

    fun isNoAd(isNoAd: Boolean) {
        view?.findViewById<View>(R.id.cl_empty_layout)?.visibility = if (isNoAd) View.VISIBLE else View.GONE
        view?.findViewById<View>(R.id.recyclerView)?.visibility = if (isNoAd) View.GONE else View.VISIBLE
    }

    override fun onVideoDownloadSuccess() {
    }


    override fun onVideoDownloadFailed() {
    }

    override fun onDisLikeAdClick(position: Int, reason: String?) {
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class MyAdapter() : BaseAdapter<Holder>() {
        var aq: AQuery? = null

        init {
            // aq stays null when mContext is null, and that null is passed on to bindData.
            aq = mContext?.let { AQuery(it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(context).inflate(R.layout.feed_native_listview_item2, parent, false)
            return Holder(view)
        }

        override fun getItemCount(): Int {
            // The item count always reads the shared list, so notifyDataSetChanged is enough after
            // the list changes.
            return nrAdList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = nrAdList[position]
            val holder2 = holder.itemView.findViewById<NativeCPUView>(R.id.viewCotent)
            holder2.setItemData(data, aq)
            holder2.setOnClickListener { v: View ->
                data.handleClick(v)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            // 广告展现
            data.onImpression(holder.itemView)
        }
    }

    inner class NameIndex(private var mName: String, private var index: Int) {
        fun getIndex(): Int {
            return index
        }

        fun getName(): String {
            return mName
        }

        fun setIndex(index: Int) {
            this.index = index
        }

        fun setName(name: String) {
            this.mName = name
        }

        override fun toString(): String {
            return mName
        }
    }
}
