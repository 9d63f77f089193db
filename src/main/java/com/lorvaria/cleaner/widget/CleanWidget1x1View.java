package com.lorvaria.cleaner.widget;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.RemoteViews;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.view.CircleProgressBar;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.StringDecoder;
import unnamed.AppContext2;

public class CleanWidget1x1View extends RemoteViews implements Runnable {

    private static final int UPDATE_INTERVAL_MS = 10 * 1000;
    private static final long DEFAULT_INTERVAL_MS = 2 * 60 * 60 * 1000L;

    /**
     * 异步更新数据
     */
    private Handler workHandler;

    /**
     * 更新 View
     */
    private Handler mainHandler;

    private boolean loading;

    private CircleProgressBar progressBar;

    private static HandlerThread sUpdateThread;

    private static CleanWidget1x1View sCurrent;

    public CleanWidget1x1View() {
        super(AppContext2.getApplication().getPackageName(), R.layout.widget_clean_1x1);
        mainHandler = new Handler(Looper.getMainLooper());
        init();
        startUpdateThread();
    }

    private void bindClickIntent(int rid, int flag) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), flag);
        Application context = AppContext2.getApplication();
        PushAutoTrackHelper.hookIntentGetBroadcast(context, flag, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, flag, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, flag, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(rid, pendingIntent);
    }

    private void init() {
        bindClickIntent(R.id.root, CleanWidget3x1View.TYPE_JUNK_CLEAN);
        setLoading(true);
    }

    public void setLoading(boolean loading) {
    }

    private void startUpdateThread() {
        // 启动后台线程定时刷新数据
        HandlerThread thread;
        synchronized (CleanWidget1x1View.class) {
            if (sUpdateThread == null) {
                sUpdateThread = new HandlerThread(StringDecoder.decode(""));
                sUpdateThread.start();
            }
            if (sCurrent != null) {
                sCurrent.stopUpdates();
            }
            sCurrent = this;
            thread = sUpdateThread;
        }

        workHandler = new Handler(thread.getLooper());
        workHandler.postDelayed(this, UPDATE_INTERVAL_MS);
    }

    /**
     * 更新 Widget
     */
    private void refreshWidget() {
        setLoading(false);
        AppWidgetManager.getInstance(AppContext2.getApplication()).updateAppWidget(new ComponentName(AppContext2.getApplication(), 
                CleanWidget1x1Widget.class), this);
        workHandler.postDelayed(this, UPDATE_INTERVAL_MS);
    }

    public void stopUpdates() {
        workHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
        setLoading(false);
    }

    @Override
    public void run() {
        mainHandler.post(() -> {
            refreshWidget();
        });
    }
}
