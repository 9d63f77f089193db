package com.lorvaria.cleaner.module.home.index.style3.bean

import android.net.Uri

import com.lorvaria.base.base.adapter.MultiTypeAsyncAdapter
import com.lorvaria.cleaner.R

import unnamed.EventTracker4
import unnamed.RouteNavigator
import unnamed.StringDecoder

public  class MainGridItem : MultiTypeAsyncAdapter.AdapterItem{
    public var title: String? = null

    public var titleTag: String? = ""

    public var img: Any? = null

    public var action: String? = null //跳转动作
    public var actionType = -1 //跳转动作类型

    override fun getType(): Int {
        return R.layout.main_grid_item_layout
    }

    override fun getVariableId(): Int {
        return 1
    }


    public fun itemClick() {
        try {
            RouteNavigator.getInstance().build(Uri.parse(action)).navigation()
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
