package com.melmetor

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import net.talrolor.AppContext

interface IActivityManagerHook {
    fun <T : Activity> bringActivityToFront(context: Context, clazz: Class<T>, intent: Intent): Boolean

    fun bringToFront(listener: ActivityManagerProxy.BringToFrontListener, intent: Intent? = null)

    fun bringToFront(callback: (ContextLike) -> Unit, context: Context = AppContext.get())

    fun ensureActive()

    fun init(app: Application)
}
