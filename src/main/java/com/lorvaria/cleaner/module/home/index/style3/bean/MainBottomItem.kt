package com.lorvaria.cleaner.module.home.index.style3.bean

import android.net.Uri

import com.lorvaria.base.base.adapter.MultiTypeAsyncAdapter
import com.lorvaria.cleaner.R

import java.util.ArrayList

import unnamed.RouteNavigator

public class MainBottomItem : MultiTypeAsyncAdapter.AdapterItem {
    public var title: String? = null

    public var titleTag: String? = ""

    public var img: String? = null

    public var action: String? = null //跳转动作

    public var dataArrayList: ArrayList<MultiTypeAsyncAdapter.Item>? = null

    override fun getType(): Int {
        return R.layout.main_bottom_item_layout
    }

    override fun getVariableId(): Int {
        return 1
    }


    public fun itemClick() {
        try {
            RouteNavigator.getInstance().build(Uri.parse(action)).navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
