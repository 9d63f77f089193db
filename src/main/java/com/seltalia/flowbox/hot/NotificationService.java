/*
 * Runs a foreground service that keeps an ongoing notification posted. onCreate fetches the
 * notification from NotificationUtil and goes to the foreground, and each onStartCommand restarts
 * a timer that posts it again. onDestroy posts a notification again, and on Android O and later it
 * also schedules a job through RegisterJobUtils. The notification is cached in a static field
 * shared by all these paths, and the notification ID and launch activity come from the KeepAlive
 * config.
 */
package com.seltalia.flowbox.hot;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.elravo.noahkeeplive.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.squareup.module.legacy.alive.job.RegisterJobUtils;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.KeepAlive;

public class NotificationService extends Service {
    private static final String TAG = "hx.NotificationService";
    public static final String TORCH_TOGGLE_ACTION = "from_torch_toggle";
    public static final String CLICK_TYPE_HOME = "CLICK_TYPE_HOME";
    public static final String CLICK_TYPE_CLEAN = "CLICK_TYPE_CLEAN";
    public static final String CLICK_TYPE_TEST = "CLICK_TYPE_TEST";
    public static final int NOTIFICATION_ID = 88;
    /**
     * Starts as true, is set to false in onCreate and back to true in onDestroy; ServiceUtil reads
     * it to decide whether to ask the system if the service is running.
     */
    public static boolean isRunning = true;
    /**
     * Static tick counter shared across instances, used to skip every third timer refresh.
     */
    private static int counter;
    private Timer timer;
    /**
     * Shared by onCreate, postNotification and onDestroy, so the same Notification object is
     * posted again rather than rebuilt each time.
     */
    private static Notification cachedNotification;

    public NotificationService() {
    }

    public static int getCounter() {
        return counter;
    }

    /**
     * Returns the value from before the increment, like counter++; callers read the new value
     * through getCounter.
     */
    public static int incrementCounter() {
        return counter++;
    }

    /**
     * Passing ignoreBatch as true makes postNotification fetch the notification again from
     * NotificationUtil even when one is cached.
     */
    public static void refreshNotification(NotificationService service, boolean ignoreBatch) {
        service.postNotification(ignoreBatch);
    }

    /**
     * Builds an ongoing custom-view notification whose container tap opens the launch activity;
     * onDestroy uses it when nothing is cached. Returns null if both builders fail.
     */
    public static Notification buildNotification(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_flowbox);
        // 设置点击事件
        remoteViews.setOnClickPendingIntent(R.id.remote_container, buildPendingIntent(context, CLICK_TYPE_HOME));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationUtil.CHANNEL_ID_CORE)
                .setSmallIcon(R.mipmap.ic_launcher, 0)
                .setOngoing(true)
                .setContent(remoteViews)
                .setGroup(NotificationUtil.CHANNEL_ID_CORE);
        // On O and later, importance comes from the channel, so priority is set only on older
        // versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
        }
        Notification notification = null;
        try {
            notification = builder.build();
        } catch (NullPointerException e) {
            try {
                Notification.Builder nativeBuilder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    nativeBuilder = new Notification.Builder(context, NotificationUtil.CHANNEL_ID_CORE);
                } else {
                    nativeBuilder = new Notification.Builder(context);
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    nativeBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                }

                notification = nativeBuilder.setSmallIcon(R.mipmap.ic_launcher, 0)
                        .setOngoing(true)
                        .setContent(remoteViews)
                        .setGroup(NotificationUtil.CHANNEL_ID_CORE)
                        .build();
            } catch (Exception e1) {
            }
        }
        return notification;
    }

    /**
     * Every click type resolves to the configured launch activity, because the switch handles only
     * CLICK_TYPE_HOME together with the default case.
     */
    private static PendingIntent buildPendingIntent(Context context, String clickType) {
        Intent clickIntent;
        switch (clickType) {
            case CLICK_TYPE_HOME:
            default:
                clickIntent = new Intent(context, KeepAlive.instance.getConfig().getNotificationConfig().launchActivityClass);
                break;
        }
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Request code 0 with FLAG_UPDATE_CURRENT makes an equal intent reuse the existing
        // PendingIntent and update its extras. The helper calls around it report the intent and
        // its PendingIntent to the analytics SDK.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    private void postNotification(boolean ignoreBatch) {
        try {
            // The cached notification is reused unless ignoreBatch is true or nothing is cached
            // yet.
            if (ignoreBatch || cachedNotification == null) {
                cachedNotification = NotificationUtil.getNotification();
            }
            if (cachedNotification != null) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                int notifId = KeepAlive.instance.getConfig().getNotificationConfig().notifyId;
                // A configured ID of 0 falls back to 88, the same rule onCreate uses.
                if (notifId == 0) {
                    notifId = NOTIFICATION_ID;
                }
                // Posting under the same ID replaces the shown notification instead of adding
                // another; any exception in this method is swallowed.
                notificationManager.notify(notifId, cachedNotification);
                PushAutoTrackHelper.onNotify(notificationManager, notifId, cachedNotification);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Cancels any earlier timer first, so repeated onStartCommand calls leave one timer. The first
     * tick comes after 1 s, then one every 20 s, on the timer's own thread. A tick refreshes
     * unless the new counter is a multiple of 3: counters 1 and 2 refresh, 3 skips and 4
     * refreshes.
     */
    public void startTimer() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                NotificationService.incrementCounter();
                if (NotificationService.getCounter() % 3 != 0) {
                    NotificationService.refreshNotification(NotificationService.this, false);
                }
            }
        }, 1000, 20000);
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate() called");
        isRunning = false;
        super.onCreate();
        try {
            cachedNotification = NotificationUtil.getNotification();
            if (cachedNotification != null) {
                int notifId = KeepAlive.instance.getConfig().getNotificationConfig().notifyId;
                // The service goes to the foreground only when a notification was obtained; errors
                // here are swallowed.
                startForeground(notifId == 0 ? NOTIFICATION_ID : notifId, cachedNotification);
            }
        } catch (Exception e) {
        }
        IntentFilter intentFilter = new IntentFilter(TORCH_TOGGLE_ACTION);
        // Registers this instance with KeepAlive once setup has run.
        KeepAlive.instance.attachService(this);
    }

    @Override
    public void onDestroy() {
        isRunning = true;
        super.onDestroy();
        // stopForeground(true) also removes the notification, so the block below posts it again
        // under the fixed ID 88, not the configured one.
        stopForeground(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            RegisterJobUtils.scheduleJob(this);
        }
        // Cancelling stops further refresh ticks from this instance.
        if (this.timer != null) {
            this.timer.cancel();
        }
        try {
            if (cachedNotification == null) {
                cachedNotification = buildNotification(this);
            }
            if (cachedNotification != null) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(NOTIFICATION_ID, cachedNotification);
                PushAutoTrackHelper.onNotify(notificationManager, NOTIFICATION_ID, cachedNotification);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Each start is reported to analytics and then restarts the refresh timer; the return value is
     * the base class's default.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        startTimer();
        return super.onStartCommand(intent, flags, startId);
    }
}
