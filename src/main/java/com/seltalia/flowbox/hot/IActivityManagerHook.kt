/*
 * On Android API levels 24 through 28, replaces this process's cached IActivityManager with a
 * dynamic proxy, so failures of reportSizeConfigurations are swallowed instead of propagating.
 * installHook finds the Singleton that caches the manager by reflection, wraps its mInstance in
 * IActivityManagerProxy and writes the proxy back. Every later call through that singleton then
 * passes through invoke, which forwards it to the original object.
 */
package com.seltalia.flowbox.hot

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.os.Build
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy

object IActivityManagerHook {
    private const val TAG = "IActivityManagerHook"

    private fun findActivityManagerField(singletonCls: Class<*>): Any? {
        // Takes the first declared field of ActivityManager whose type is the Singleton class;
        // field[null] reads it as a static field.
        for (field in ActivityManager::class.java.declaredFields) {
            if (field.type == singletonCls) {
                field.isAccessible = true
                return field[null]
            }
        }
        return null
    }

    @SuppressLint("PrivateApi")
    private fun findActivityManagerNativeField(singletonCls: Class<*>): Any? {
        // On API 24 and 25 the singleton is looked up in ActivityManagerNative instead of
        // ActivityManager.
        val acClass = Class.forName("android.app.ActivityManagerNative")
        for (field in acClass.declaredFields) {
            if (field.type == singletonCls) {
                field.isAccessible = true
                return field[null]
            }
        }
        return null
    }

    @SuppressLint("PrivateApi")
    fun installHook() {
        val sdkInt = Build.VERSION.SDK_INT
        // Outside this range nothing is changed.
        if (sdkInt >= 24 && sdkInt <= 28) {
            try {
                val singletonClass = Class.forName("android.util.Singleton")
                val singleton: Any? = if (sdkInt <= 25)
                    findActivityManagerNativeField(singletonClass)
                else
                    findActivityManagerField(singletonClass)
                // With no matching field, no hook is installed.
                if (singleton == null) {
                    return
                }
                val mInstanceFiled = singletonClass.getDeclaredField("mInstance")
                mInstanceFiled.isAccessible = true
                //get IActivityManager
                val activityManager = mInstanceFiled[singleton]
                // A null mInstance leaves nothing to wrap, so the method returns without changes.
                if (activityManager == null) {
                    return
                }
                val procxyInstance = IActivityManagerProxy(activityManager)
                //proxy
                val iActivityManagerClass = Class.forName("android.app.IActivityManager")
                val proxyActivityManager =
                    Proxy.newProxyInstance(
                        iActivityManagerClass.classLoader,
                        arrayOf(iActivityManagerClass),
                        procxyInstance
                    )
                // Only this write changes behaviour; any throwable before it is caught below and
                // leaves the original manager in place.
                mInstanceFiled[singleton] = proxyActivityManager
            } catch (throwable: Throwable) { }
        }
    }

    class IActivityManagerProxy(private val target: Any) : InvocationHandler {
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        override fun invoke(proxy: Any?, method: Method, args: Array<Any?>?): Any? {
            // Any exception from this call, including a wrapped remote failure, becomes a null
            // result for the caller.
            if ("reportSizeConfigurations" == method.name) {
                // failures of this call are swallowed
                return try {
                    method.invoke(target, *(args ?: arrayOf()))
                } catch (throwable: Exception) {
                    null
                }
            }
            return try {
                // Null args come from no-argument methods, so an empty array is passed instead.
                method.invoke(target, *(args ?: arrayOf()))
            } catch (e: InvocationTargetException) {
                // Rethrows the underlying exception so callers see the same error they would
                // without the proxy, and falls back to the wrapper if there is none.
                throw e.targetException ?: e
            }
        }

    }
}
