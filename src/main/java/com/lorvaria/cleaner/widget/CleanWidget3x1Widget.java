package com.lorvaria.cleaner.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;

import unnamed.StringDecoder;
import unnamed.WidgetHelper;

public class CleanWidget3x1Widget extends AppWidgetProvider {

    private CleanWidget3x1View widgetView;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if(appWidgetManager == null){
            appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        }
        if(widgetView == null){
            widgetView = new CleanWidget3x1View(null);
        }
        appWidgetManager.updateAppWidget(new ComponentName(context, CleanWidget3x1Widget.class), widgetView);
        WidgetHelper.reportDailyWidgetEvent(StringDecoder.decode("BhwH"));

    }

}
