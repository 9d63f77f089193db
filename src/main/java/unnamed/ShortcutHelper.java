package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.obraren.tool.desktop.receiver.ShortcutReceiver;

public class ShortcutHelper  {
    private void handleWidgetConfigure(Intent intent, AppWidgetHost appWidgetHost, AppWidgetManager appWidgetManager) {
        int appWidgetId = intent.getIntExtra(StringDecoder.decode(""), -1);
        String shortcutTarget = intent.getStringExtra(StringDecoder.decode(""));
        if(StringDecoder.decode("").equals(shortcutTarget)){
            //删除外挂小组件
            appWidgetHost.deleteAppWidgetId(appWidgetId);
            return;
        }
        AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
        ComponentName componentName = appWidgetInfo.configure;
        if(componentName != null) {
            Intent configureIntent = new Intent(StringDecoder.decode(""));
            configureIntent.setComponent(componentName);
            configureIntent.putExtra(StringDecoder.decode(""), appWidgetId);
        }
    }

    public static void requestPinShortcut(Context context,Intent emptyIntent,String id,int icon,String label){

        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            //创建快捷入口
            SensorsTracker.trackAppEvent(StringDecoder.decode(""),"");

            ShortcutInfoCompat pinShortcutInfo =
                    new ShortcutInfoCompat.Builder(context, id)
                            //快捷方式的图标
                            .setIcon(IconCompat.createWithResource(context, icon))
                            //快捷方式的标题
                            .setShortLabel(label)
                            .setIntent(emptyIntent)
                            .build();

            Intent pinnedShortcutCallbackIntent = new Intent(context, ShortcutReceiver.class
            );

            PushAutoTrackHelper.hookIntentGetBroadcast(context, 0,
                    pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast(context, 0,
                    pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(shortcutCallbackIntent, context, 0,
                    pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfo,
                    shortcutCallbackIntent.getIntentSender());
        }else {
            SensorsTracker.trackAppEvent(StringDecoder.decode(""),StringDecoder.decode(""));
        }

    }
    /**
     * 创建快捷方式内部方法,跳转指定界面
     */
    public static void createShortcutForClass(Context context, @NonNull Class<?> activityClass,
                                              String id,int icon,String label ) {
        {
            Intent shortcutIntent = new Intent(context, activityClass);
            shortcutIntent.putExtra(StringDecoder.decode(""), true);
            shortcutIntent.setAction(StringDecoder.decode(""));
            requestPinShortcut(context,shortcutIntent,id,icon,label);
        }
    }

    public static void sendShortcutBroadcast(Context context,String id,String widgetReceiverCls){
        Intent updateIntent = new Intent(StringDecoder.decode(""));
        updateIntent.setComponent(new ComponentName(context.getPackageName(),widgetReceiverCls));
        Intent backToHome = new Intent(StringDecoder.decode(""));
        backToHome.putExtra(StringDecoder.decode(""),id);
        backToHome.putExtra(StringDecoder.decode(""),updateIntent);
        backToHome.putExtra(StringDecoder.decode(""),true);

        context.sendBroadcast(backToHome);
    }
}
