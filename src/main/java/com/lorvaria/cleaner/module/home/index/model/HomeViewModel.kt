package com.lorvaria.cleaner.module.home.index.model

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.ralrobex.calendar.CalendarFragment
import com.lorvaria.cleaner.base.fragment.LazyAndroidXFragment
import com.lorvaria.cleaner.module.home.index.fragment.CleanModuleFragment
import com.lorvaria.cleaner.module.home.index.model.bean.BubbleResultBean
import com.lorvaria.cleaner.module.home.index.model.bean.TabData
import com.lorvaria.cleaner.module.home.index.style3.HomeFragmentStyle3
import com.lorvaria.cleaner.module.home.index.style4.HomeFragmentStyle4
import com.lorvaria.cleaner.module.home.ksvideo.KsVideoFragment
import com.lorvaria.cleaner.module.home.speed.SpeedFragment
import com.lorvaria.cleaner.module.mine.index.MeFramgentEx
import com.lorvaria.cleaner.page.preventrubnet.PreventRubNetFragment
import com.quavafen.baidu.fragment.BaiduNewsListFragment
import com.quavafen.page.note.NoteFragment
import unnamed.AppPreferences
import unnamed.ChannelUtil
import unnamed.ConfigRequests
import unnamed.DebugLog
import unnamed.EventBusHelper
import unnamed.HttpClient
import unnamed.JsonUtils3
import unnamed.RouteNavigator
import unnamed.StringDecoder

class HomeViewModel(application: Application) :AndroidViewModel(application){
    var tabDataLiveData = MutableLiveData<TabData>()
    var mIsReview: Boolean = AppPreferences.isReviewModel(application)
    var fakeIdData = MutableLiveData<String>()

    /**
     * tab数组为空时重新从服务器拉取，否则直接渲染
     */
    private fun getClientFakeId(tabArray: ArrayList<NewTabDataBean>?) {

        if (tabArray.isNullOrEmpty()) {
            HttpClient.getInstance().requestTabList({
                val tabJson = it.optString(StringDecoder.decode(""))
                val mTabArray  = JsonUtils3.parseList(tabJson, NewTabDataBean::class.java) as ArrayList<NewTabDataBean>
                renderTabFragment(mTabArray)
            },{
                renderTabFragment(ArrayList())
            })
        }else{
            renderTabFragment(tabArray)
        }
    }

    /**
     * 从本地获取tab配置
     */
    private fun getTabFromLocal() {
        DebugLog.debug(StringDecoder.decode(""))
        val tabJson = AppPreferences.getCommonTabConfig()
        if (TextUtils.isEmpty(tabJson)) {
            loadTabDataFromNet {
                renderTabData(it)
            }
        } else {
            val tabArray: ArrayList<NewTabDataBean> = JsonUtils3.parseList(tabJson, NewTabDataBean::class.java) as ArrayList<NewTabDataBean>
            renderTabData(tabArray)
        }
    }

    /**
     * 渲染主页tab切换
     * @param tabArray 服务器api拉取的tab数组
     */
    private fun renderTabData(tabArray: ArrayList<NewTabDataBean>) {
        getClientFakeId(tabArray)
    }

    /**
     * 渲染主页tab切换
     * @param tabArray 服务器api拉取的tab数组
     */
    private fun renderTabFragment(tabArray: ArrayList<NewTabDataBean>) {
        val tabFragmentList = ArrayList<Fragment>()
        for (bean in tabArray) {
            val tabFragment = createTabFragment(bean)
            if (tabFragment != null) {
                tabFragmentList.add(tabFragment)
            }
            if (tabFragment is LazyAndroidXFragment){
                tabFragment.tabId = bean.id
            }
        }
        val tabData = TabData(tabArray, tabFragmentList)
        tabDataLiveData.postValue(tabData)
        EventBusHelper.getInstance().postTabsChanged()
    }

    /**
     * 根据tab的类型创建对应的fragment
     * @param bean 单个tab数据
     * @return 对应的Fragment，类型未知时为null
     */
    private fun createTabFragment(bean: NewTabDataBean): Fragment? {
        val type = bean.type
        if (type == 2) {
            return RouteNavigator.getInstance().build(StringDecoder.decode(""))
                    .withString(StringDecoder.decode(""), bean.url)
                    .withString(StringDecoder.decode(""), bean.title)
                    .navigation() as Fragment
        }
        return if (type == 1) {
            when (bean.id) {
                0 -> {
                    val homeStyle = bean.homeStyle
                    if (StringUtils.isEmpty(homeStyle)) {
                        fallbackFragment(bean)
                    } else {
                        when (homeStyle) {
                            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") -> HomeFragmentStyle3()
                            StringDecoder.decode("") -> HomeFragmentStyle4()
                            else -> fallbackFragment(bean)
                        }
                    }
                }

                1, 122 -> MeFramgentEx()
                3 -> SpeedFragment()
                2, 123 -> NoteFragment()
                4 -> CalendarFragment()
                5 -> navigateTo(StringDecoder.decode(""))
                6 -> navigateTo(StringDecoder.decode(""))

                16 -> KsVideoFragment()
                15 -> BaiduNewsListFragment()
                130 -> PreventRubNetFragment()
                115 -> CleanModuleFragment().newInstance(bean.clientFakeId)
                else -> navigateTo(StringDecoder.decode(""))
            }
        } else null
    }

    /**
     * 判断是否使用通用模块版的首页，否则使用路由默认页
     * @param bean 服务器返回的tabBean
     */
    private fun fallbackFragment(bean: NewTabDataBean): Fragment? {
        return if (ChannelUtil.isCleanModuleChannel()) {
            CleanModuleFragment().newInstance(bean.clientFakeId)
        } else {
            navigateTo(StringDecoder.decode(""))
        }
    }

    /**
     * @param path 路由路径
     */
    private fun navigateTo(path: String): Fragment? {
        return RouteNavigator.getInstance().build(path).navigation() as? Fragment
    }

    /**
     * 获取tab气泡信息
     */
    @Throws(Exception::class)
    fun getBubbleDataFromNet(callback: Observer<BubbleResultBean>) {
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + mIsReview)
        if (mIsReview) {
            return
        }
        ConfigRequests.getInstance().requestBubble({
            val jsonObject = it.optJSONObject(StringDecoder.decode(""))
            Log.e(StringDecoder.decode(""), jsonObject.toString())
            val bubbleResultBean  = JsonUtils3.parseObject(jsonObject.toString(), BubbleResultBean::class.java)
            callback.onChanged(bubbleResultBean)
        },{
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
        })

    }

    /**
     * 获取tab数据
     */
    fun getTabData(){
        getTabFromLocal()
    }

    /**
     * 获取白名单数据
     */
    fun getWhiteList(callback: Observer<String>){
        ConfigRequests.getInstance().requestWhiteList({
            val whiteList = it.optJSONArray(StringDecoder.decode(""))
            DebugLog.debugWithTag(StringDecoder.decode(""), whiteList.toString() )
            callback.onChanged(whiteList.toString())
        },{
            it.printStackTrace()
        })
    }

    /**
     * 从服务器拉取tab配置
     */
    fun loadTabDataFromNet() {
        loadTabDataFromNet(null)
    }

    /**
     * 从服务器拉取tab配置
     * @param ur 完成回调
     */

    fun loadTabDataFromNet(ur: ((ArrayList<NewTabDataBean>) -> Unit)?) {
        HttpClient.getInstance().requestTabList({
            val tabJson = it.optString(StringDecoder.decode(""))
            DebugLog.debugWithTag(StringDecoder.decode(""), tabJson.toString() )
            val mTabArray  = JsonUtils3.parseList(tabJson, NewTabDataBean::class.java)
            AppPreferences.setCommonTabConfig(JsonUtils3.toJsonString(mTabArray))
            ur?.invoke(mTabArray as ArrayList<NewTabDataBean>)
        },{
            ur?.invoke(ArrayList())
        })
    }

}
