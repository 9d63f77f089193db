package com.melmetor

import android.app.Application
import android.content.Context
import android.content.Intent
import net.talrolor.AppContext

interface IActivityManagerProxy {
    fun bringActivityToFront(context: Context, clazz: Class<*>, intent: Intent): Boolean

    fun bringToFront(
        callback: ActivityManagerProxy.BringToFrontListener,
        pendableIntent: Intent? = null
    )

    fun bringToFront(callback: (ContextLike) -> Unit, context: Context = AppContext.get())
    fun ensureActive()
    fun init(app: Application)
}
