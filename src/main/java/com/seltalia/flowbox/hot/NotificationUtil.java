/*
 * Builds and caches the app's plain notification from a NotificationConfig, creating three
 * low-importance channels on Android O and later, and offers channel-status and preference
 * helpers. buildNotification stores both the config and the result in static fields.
 * getNotification returns the cached notification, or rebuilds one from a copy of the stored
 * config, so buildNotification must have run once before getNotification can rebuild. Per-channel
 * on/off flags are kept in a private SharedPreferences file, separate from the system's channel
 * settings.
 */
package com.seltalia.flowbox.hot;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.Utils;
import com.elravo.keeplivedemo.NotificationConfig;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.talrolor.AppContext;

public class NotificationUtil {
    private final static String NOTIFICATION_PREF = "app_notification";
    private final static String CHANNEL_ID_PREFIX = "channelId_";
    public final static String CHANNEL_ID_CORE = "Channel_Id_Core";
    public final static String CHANNEL_ID_TOOLS = "Channel_Id_Tools";
    public final static String CHANNEL_ID_RECOMMEND = "Channel_Id_Recommend";
    //缓存notification
    private static Notification sNotification;
    /**
     * Set by buildNotification and read by buildConfig, so it must be non-null before
     * getNotification has to rebuild.
     */
    private static NotificationConfig config;

    public static Notification buildNotification(@NonNull Context context, NotificationConfig config) {
        Notification result;
        // The config is stored before building, so it is kept even if building throws.
        NotificationUtil.config = config;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the channels must exist before anything is posted to CHANNEL_ID_CORE.
            createChannels(context);
            result = buildOreoBuilder(context,
                    config.getTitle(),
                    config.content,
                    config.icon,
                    new Intent(context, config.launchActivityClass)).build();
        } else {
            result = buildCompatBuilder(context,
                    config.getTitle(),
                    config.content,
                    config.icon,
                    new Intent(context, config.launchActivityClass)).build();
        }
        sNotification = result;
        return result;
    }

    /**
     * Creates the core, tools and recommend channels at low importance, which means no sound.
     * Creating a channel whose ID already exists does not reset the user's changes to it. Does
     * nothing if the NotificationManager is unavailable.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void createChannels(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannelA = new NotificationChannel(CHANNEL_ID_CORE, "#CORE", NotificationManager.IMPORTANCE_LOW);
        NotificationChannel notificationChannelB = new NotificationChannel(CHANNEL_ID_TOOLS, "#TOOLS", NotificationManager.IMPORTANCE_LOW);
        NotificationChannel notificationChannelC = new NotificationChannel(CHANNEL_ID_RECOMMEND, "#RECOMMEND", NotificationManager.IMPORTANCE_LOW);
        notificationChannelA.setDescription("#DESCRIPTION");
        notificationChannelB.setDescription("#DESCRIPTION");
        notificationChannelC.setDescription("#DESCRIPTION");
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannelA);
            notificationManager.createNotificationChannel(notificationChannelB);
            notificationManager.createNotificationChannel(notificationChannelC);
        }
    }

    /**
     * 获取通知渠道的重要性
     */
    public static int getChannelImportance(Context context, String channelId) {
        // The default importance is returned below O, when there is no manager, or when the
        // channel has not been created, so unknown channels look enabled to isChannelEnabled.
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return importance;
        }
        NotificationManager mNotificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager == null) {
            return importance;
        }
        NotificationChannel channel = mNotificationManager.getNotificationChannel(channelId);
        if (channel == null) {
            return importance;
        }
        importance = channel.getImportance();
        return importance;
    }

    /**
     * Uses the core channel; auto-cancel removes the notification when it is tapped. Request code
     * 0 with FLAG_UPDATE_CURRENT reuses a matching PendingIntent and updates its extras.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static Notification.Builder buildOreoBuilder(Context context, String title, String content, int smallIcon, Intent intent) {
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return new Notification.Builder(context, CHANNEL_ID_CORE)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(smallIcon)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }

    /**
     * Copies title, content, launch activity and icon from the stored static config into a new
     * one; it needs that config to be set.
     */
    private static NotificationConfig buildConfig(Application context) {
        NotificationConfig.NotificationConfigBuilder builder = NotificationConfig.newBuilder()
                .setTitle(config.title)
                .content(config.content)
                .launchActivityClass(config.launchActivityClass)
                .icon(config.icon);
        return builder.build();
    }

    public static NotificationCompat.Builder buildCompatBuilder(Context context, String title, String content, int smallIcon, Intent intent) {
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return new NotificationCompat.Builder(context, CHANNEL_ID_CORE)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(smallIcon)
                .setAutoCancel(true)
                .setVibrate(new long[]{0})
                .setContentIntent(pendingIntent);
    }

    /**
     * Returns the cached notification when present; otherwise builds one using the application
     * context and a copy of the stored config, which also refills the cache.
     */
    public static Notification getNotification() {
        if (sNotification == null) {
            return buildNotification(AppContext.get(), buildConfig(Utils.getApp()));
        }
        return sNotification;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static boolean isChannelEnabled(Context context, String channelId) {
        // Only IMPORTANCE_NONE counts as disabled.
        int importance = getChannelImportance(context, channelId);
        return (importance != NotificationManager.IMPORTANCE_NONE);
    }

    /**
     * 通知管理器是否允许显示通知
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private static boolean isNotificationAllowed(Context context) {
        // Finds the hidden checkOpNoThrow method and the OP_POST_NOTIFICATION constant by
        // reflection, then compares the op mode for this uid and package with MODE_ALLOWED.
        // Returns true when the service is missing or any reflection step fails.
        AppOpsManager appOpsManager = ((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE));
        if (appOpsManager == null) return true;
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pack = context.getPackageName();
        int uid = appInfo.uid;
        try {
            Class<AppOpsManager> appOpsClz = AppOpsManager.class;
            Method getOpMethod = appOpsClz.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field fieldOpPost = appOpsClz.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the object passed to get is ignored.
            int value = (int) fieldOpPost.get(Integer.class);
            return ((int) getOpMethod.invoke(appOpsManager, value, uid, pack) == AppOpsManager.MODE_ALLOWED);
        } catch (NoSuchMethodException | NoSuchFieldException | IllegalAccessException | InvocationTargetException e) {
        }
        return true;
    }

    /**
     * 获取SP中缓存的通知开关
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static boolean getChannelEnabledPref(Context context, String channelId) {
        SharedPreferences preferences = getPrefs(context);
        String preKey = CHANNEL_ID_PREFIX + channelId;
        // A missing key defaults to true, so a channel counts as enabled until it is explicitly
        // set to false.
        boolean isChannelEnabled = preferences.getBoolean(preKey, true);
        return isChannelEnabled;
    }

    private static SharedPreferences getPrefs(Context context) {
        // All flags live in one private file, keyed "channelId_" plus the channel ID, for example
        // "channelId_Channel_Id_Core".
        return context.getSharedPreferences("#CONF_NT", Context.MODE_PRIVATE);
    }

    /**
     * 设置SP缓存的通知开关， true | false
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void setChannelEnabledPref(Context context, String channelId, boolean enabled) {
        String preKey = CHANNEL_ID_PREFIX + channelId;
        // apply writes to disk asynchronously, but reads in the same process see the new value at
        // once.
        getPrefs(context).edit().putBoolean(preKey, enabled).apply();
    }
}
