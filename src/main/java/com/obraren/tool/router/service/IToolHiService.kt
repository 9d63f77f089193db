package com.obraren.tool.router.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.DataHolder
import unnamed.UnaryFunction

/**
 * Router provider contract; an implementation is bound to an activity, then reports a boolean
 * result through the callback.
 */
interface IToolHiService : IProvider {
    fun bindActivity(activity: Activity)
    fun queryResult(r: UnaryFunction<in Boolean, DataHolder>)
    fun setPriority(p: Int)
}
