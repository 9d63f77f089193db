package com.obraren.tool.desktop.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.DebugLog
import unnamed.StringDecoder

//桌面小部件
open class BaseAppWidgetProvider : AppWidgetProvider() {


    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        DebugLog.errorWithTag(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        DebugLog.errorWithTag(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        DebugLog.errorWithTag(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        DebugLog.errorWithTag(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        DebugLog.errorWithTag(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        DebugLog.errorWithTag(StringDecoder.decode(""), StringDecoder.decode(""))
    }


    companion object {

        @JvmStatic
        fun obtainActivityPendingIntent(context: Context?, requestCode: Int, intent: Intent, flags: Int): PendingIntent? {
            if (context == null) {
                return null
            }
            return try {
                PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, flags)
                PendingIntent.getActivity(context, requestCode, intent, flags).apply {
                    PushAutoTrackHelper.hookPendingIntentGetActivity(this, context, requestCode, intent, flags)
                }
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun obtainBroadcastPendingIntent(context: Context?, requestCode: Int, intent: Intent, flags: Int): PendingIntent? {
            if (context == null) {
                return null
            }
            return try {
                PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, flags)
                PendingIntent.getBroadcast(context, requestCode, intent, flags).apply {
                    PushAutoTrackHelper.hookPendingIntentGetBroadcast(this, context, requestCode, intent, flags)
                }
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun obtainServicePendingIntent(context: Context?, requestCode: Int, intent: Intent, flags: Int): PendingIntent? {
            if (context == null) {
                return null
            }
            return try {
                PushAutoTrackHelper.hookIntentGetService(context, requestCode, intent, flags)
                PendingIntent.getService(context, requestCode, intent, flags).apply {
                    PushAutoTrackHelper.hookPendingIntentGetService(this, context, requestCode, intent, flags)
                }
            } catch (e: Exception) {
                null
            }
        }
    }

}
