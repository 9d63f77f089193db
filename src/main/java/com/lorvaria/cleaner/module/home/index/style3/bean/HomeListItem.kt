package com.lorvaria.cleaner.module.home.index.style3.bean

import android.net.Uri

import com.lorvaria.base.base.adapter.MultiTypeAsyncAdapter
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.index.style3.HomeStyle3ViewModel

import unnamed.EventTracker4
import unnamed.RouteNavigator
import unnamed.StringDecoder

public class HomeListItem : MultiTypeAsyncAdapter.AdapterItem{

    public var score: Any? = ""
    public var title: String? = null
    public var action: String? = null  //跳转动作
    public var actionType = -1 //跳转动作类型
    public var btnName: String? = ""
    public var hint: String? = ""
    public var icon: Any? = null
    public var img: Any? = null

    override fun getType(): Int {
        return R.layout.home_list_item_layout
    }

    override fun getVariableId(): Int {
        return 1
    }


    public var show: Boolean = true
    public var mainCount: kotlin.Pair<String, String>? = null  //主&副标签
    var json : String? = null
    var cashBean : Int = 0
    var showButtonAnim: Boolean = false //是否展示按钮动画


    public fun itemClick() {
        try {
            RouteNavigator.getInstance().build(Uri.parse(action)).navigation()
            //统计
            HomeStyle3ViewModel.recordTime(actionType, title)
            EventTracker4.trackEvent(
                StringDecoder.decode("")
            )
            EventTracker4.trackProperty(
                StringDecoder.decode(""),
                title
            )
            EventTracker4.trackTitle(title)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
