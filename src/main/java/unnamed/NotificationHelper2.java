package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.reflect.Method;
import java.util.Random;

public class NotificationHelper2 extends ContextWrapper {

    private String channelId;
    private String channelName;
    private Context context;

    private NotificationChannel channel;
    private NotificationManager notificationManager;

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannel() {
        if (channel == null) {
            channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(false);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            getNotificationManager().createNotificationChannel(channel);
        }
    }

    private NotificationHelper2(Context base) {
        super(base);
        context = base;
        channelId = context.getPackageName();
        channelName = context.getPackageName();
    }

    /**
     * 收起状态栏
     */
    public static void collapseStatusBar(Context context) {
        Object statusBarManager = context.getSystemService("statusbar");
        if (null == statusBarManager) {
            return;
        }
        try {
            Class<?> statusBarManagerClass = Class.forName("android.app.StatusBarManager");
            Method method;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                method = statusBarManagerClass.getMethod("collapse");
            } else {
                method = statusBarManagerClass.getMethod("collapsePanels");
            }
            method.setAccessible(true);
            method.invoke(statusBarManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建通知, 使用自定义View
     */
    public static Notification buildNotification(@NonNull Context context,
                                                 @NonNull String title,
                                                 @NonNull String content,
                                                 @NonNull int smallIcon, RemoteViews contentView,
                                                 @NonNull Intent broadcast) {
        NotificationHelper2 helper = new NotificationHelper2(context);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            helper.createChannel();
            Notification.Builder builder = helper.createBuilder(title, content, smallIcon, contentView, broadcast);
            notification = builder.build();
        } else {
            NotificationCompat.Builder builder = helper.createCompatBuilder(title, content, smallIcon, contentView, broadcast);
            notification = builder.build();
        }
        return notification;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification.Builder createBuilder(String title, String content, int smallIcon, RemoteViews contentView, Intent intent) {
        if (intent != null) {
            int requestCode = (int) System.currentTimeMillis();
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            return new Notification.Builder(context, channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(smallIcon)
                    .setAutoCancel(true)
                    .setCustomContentView(contentView)
                    .setContentIntent(pendingIntent);

        } else {
            return new Notification.Builder(context, channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(smallIcon)
                    .setAutoCancel(true)
                    .setCustomContentView(contentView);
        }
    }

    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    private NotificationCompat.Builder createCompatBuilder(String title, String content, int smallIcon, RemoteViews contentView, Intent intent) {
        if (intent != null) {
            int requestCode = (int) System.currentTimeMillis();
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            return new NotificationCompat.Builder(context, channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(smallIcon)
                    .setAutoCancel(true)
                    .setVibrate(new long[]{0})
                    .setCustomContentView(contentView)
                    .setContentIntent(pendingIntent);
        } else {
            return new NotificationCompat.Builder(context, channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(smallIcon)
                    .setAutoCancel(true)
                    .setVibrate(new long[]{0})
                    .setCustomContentView(contentView);
        }
    }

    /**
     * 发送通知, 使用自定义View
     */
    public static void sendNotification(@NonNull Context context,
                                        @NonNull String title,
                                        @NonNull String content,
                                        @NonNull int smallIcon, RemoteViews contentView,
                                        @NonNull Intent broadcast) {
        NotificationHelper2 helper = new NotificationHelper2(context);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            helper.createChannel();
            Notification.Builder builder = helper.createBuilder(title, content, smallIcon, contentView, broadcast);
            notification = builder.build();
        } else {
            NotificationCompat.Builder builder = helper.createCompatBuilder(title, content, smallIcon, contentView, broadcast);
            notification = builder.build();
        }
        NotificationManager manager = helper.getNotificationManager();
        int notifyId = new Random().nextInt(10000);
        manager.notify(notifyId, notification);
        PushAutoTrackHelper.onNotify(manager, notifyId, notification);
    }
}
