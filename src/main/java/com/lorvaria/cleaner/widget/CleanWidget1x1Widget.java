package com.lorvaria.cleaner.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;

import unnamed.StringDecoder;
import unnamed.WidgetHelper;
import unnamed.AppPreferences;
import unnamed.EventTracker4;

public class CleanWidget1x1Widget extends AppWidgetProvider {

    private CleanWidget1x1View widgetView;


    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        AppPreferences.setWidgetEnabled(false);
        EventTracker4.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""),
                WidgetHelper.sourceTag);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        AppPreferences.setWidgetEnabled(true);
        EventTracker4.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""),
                WidgetHelper.sourceTag);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (appWidgetManager == null) {
            appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        }
        if(widgetView == null){
            widgetView = new CleanWidget1x1View();
        }
        appWidgetManager.updateAppWidget(new ComponentName(context, CleanWidget1x1Widget.class), widgetView);
        WidgetHelper.reportDailyWidgetEvent(StringDecoder.decode(""));
    }
}
