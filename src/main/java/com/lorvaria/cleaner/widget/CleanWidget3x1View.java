package com.lorvaria.cleaner.widget;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.lorvaria.cleaner.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.StringDecoder;
import unnamed.AppContext2;
import unnamed.AppPreferences;
import unnamed.DateUtils;

public class CleanWidget3x1View extends RemoteViews implements Runnable {
    public static final int TYPE_JUNK_CLEAN = 8;
    public static final int TYPE_EXTRA = 64;
    public static final int TYPE_POWER_SAVING = 16;
    public static final int TYPE_PHONE_BOOST = 32;

    private static final int UPDATE_INTERVAL_MS = 10 * 1000;
    private static final long DEFAULT_INTERVAL_MS = 2 * 60 * 60 * 1000L;

    /**
     * 异步更新数据
     */
    private Handler workHandler;

    /**
     * 更新 View
     */
    private final Handler mainHandler;

    @Nullable
    private final RefreshListener refreshListener;

    private static HandlerThread sUpdateThread;

    private static CleanWidget3x1View sCurrent;

    public CleanWidget3x1View(@Nullable RefreshListener refreshListener) {
        super(AppContext2.getApplication().getPackageName(), R.layout.widget_clean_3x1);
        this.refreshListener = refreshListener;
        mainHandler = new Handler(Looper.getMainLooper());
        init();
        setupSpeedUp();
        setupJunkClean();
        setupPowerSaving();
        startUpdateThread();
    }

    private void bindClickIntent(int rid, int flag) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), 2);
        intent.putExtra(StringDecoder.decode(""), flag);
        Application context = AppContext2.getApplication();
        PushAutoTrackHelper.hookIntentGetBroadcast(context, flag, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, flag, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, flag, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(rid, pendingIntent);
    }

    private int getStateColor(boolean isGood) {
        return isGood ? AppContext2.getColorValue(R.color.color_ff3434) : AppContext2.getColorValue(R.color.color_4f525d);
    }

    private void init() {

    }

    private void startUpdateThread() {
        // 启动后台线程定时刷新数据
        HandlerThread thread;
        synchronized (CleanWidget3x1View.class) {
            if (sUpdateThread == null) {
                sUpdateThread = new HandlerThread(StringDecoder.decode(""));
                sUpdateThread.start();
            }
            if (sCurrent != null) {
                sCurrent.workHandler.removeCallbacksAndMessages(null);
                sCurrent.mainHandler.removeCallbacksAndMessages(null);
            }
            sCurrent = this;
            thread = sUpdateThread;
        }

        workHandler = new Handler(thread.getLooper());
        workHandler.postDelayed(this, UPDATE_INTERVAL_MS);
    }

    private void setupJunkClean() {
        bindClickIntent(R.id.junk_clean, TYPE_JUNK_CLEAN);
        refreshJunkClean();
    }

    private void setupSpeedUp(){
        refreshSpeedUp();
        bindClickIntent(R.id.phone_boost, TYPE_PHONE_BOOST);
    }

    private void setupPowerSaving() {
        bindClickIntent(R.id.power_saving, TYPE_POWER_SAVING);
        refreshPowerSaving();
    }

    private boolean isCleanedRecently() {
        long now = System.currentTimeMillis();
        long lastTime = AppPreferences.getLastCleanTime();
        boolean value = DateUtils.isSameDay(lastTime, now) && (now - lastTime <= 30 * 60 * 1000 ); // 30分钟以内
        return value;
    }

    /**
     * 更新 Widget
     */
    private void refreshAndSchedule() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
        // A RemoteViews keeps every action set on it, so the widget gets a new view, which refreshes
        // itself in its constructor and takes this schedule over.
        Application context = AppContext2.getApplication();
        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, CleanWidget3x1Widget.class),
                new CleanWidget3x1View(refreshListener));
    }

    public void refreshAll() {
        refreshSpeedUp();
        refreshJunkClean();
        refreshPowerSaving();
    }

    public void refreshJunkClean() {
        int res = R.drawable.ic_91widget_junk_clean_purple;
        String title = StringDecoder.decode("");
        setTextColor(R.id.junk_clean_title, Color.parseColor(StringDecoder.decode("")));
        setViewVisibility(R.id.junk_clean_bubble, View.GONE);
        boolean isCleanedRecently = isCleanedRecently();
        if(isCleanedRecently){
            res = R.drawable.ic_91widget_junk_clean_red;
            title = StringDecoder.decode("");
            setViewVisibility(R.id.junk_clean_bubble, View.VISIBLE);
            setTextColor(R.id.junk_clean_title, Color.parseColor(StringDecoder.decode("")));
        }
        setImageViewResource(R.id.junk_clean_icon, res);
        setTextViewText(R.id.junk_clean_title, title);
    }

    public void refreshSpeedUp() {
        int res = R.drawable.ic_91widget_speed_up_purple;
        String title = StringDecoder.decode("");
        setTextColor(R.id.speed_up_title, Color.parseColor(StringDecoder.decode("")));
        boolean isCleanedRecently = isCleanedRecently();
        if(isCleanedRecently){
            res = R.drawable.ic_91widget_speed_up_red;
            title = StringDecoder.decode("");
            setTextColor(R.id.speed_up_title, Color.parseColor(StringDecoder.decode("")));
        }
        setImageViewResource(R.id.speed_up_icon, res);
        setTextViewText(R.id.speed_up_title, title);
        setImageViewResource(R.id.power_saving_icon, res);
        setTextViewText(R.id.power_saving_title, title);
    }

    @Override
    public void run() {
        mainHandler.post(() -> refreshAndSchedule());
    }


    public void refreshPowerSaving() {
        int res = R.drawable.ic_91widget_power_saving_purple;
        String title = StringDecoder.decode("");
        setTextColor(R.id.power_saving_title, Color.parseColor(StringDecoder.decode("")));
        boolean isCleanedRecently = isCleanedRecently();
        if(isCleanedRecently){
            res = R.drawable.ic_91widget_power_saving_red;
            title = StringDecoder.decode("");
            setTextColor(R.id.power_saving_title, Color.parseColor(StringDecoder.decode("")));
        }
        setImageViewResource(R.id.power_saving_icon, res);
        setTextViewText(R.id.power_saving_title, title);
    }

    public interface RefreshListener {
        void onRefresh();
    }
}
