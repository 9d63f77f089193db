/*
 * Declares an ARouter provider that starts from an Activity, reports heartbeats and returns a
 * heartbeat result through a Boolean callback.
 */
package com.obraren.tool.router.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface IToolHiService : IProvider {
    fun startWithActivity(activity: Activity)
    fun requestHeartbeat(callback: (Boolean) -> Unit)
    fun heartbeatCall(count: Int)
}
