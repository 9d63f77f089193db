package com.lorvaria.cleaner.view.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.lorvaria.cleaner.R;

import unnamed.AppContext2;

/**
 * Content of the resident notification bar: flashlight, open app, junk clean and phone boost
 * buttons, a rotating function button (cooler or power saving), a red dot on each clean button
 * that is due, and a date line. Each button broadcasts its type to
 * {@link NotificationActionReceiver}. While shown it refreshes itself every half hour.
 */
public class NotificationViewNew extends RemoteViews {

    public static final int TYPE_FLASHLIGHT = 1;
    public static final int TYPE_OPEN_APP = 2;
    public static final int TYPE_COOLER = 4;
    public static final int TYPE_JUNK_CLEAN = 8;
    public static final int TYPE_POWER_SAVING = 16;
    public static final int TYPE_PHONE_BOOST = 32;

    /** Extras of the click broadcast. */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_FUN_ITEM = "fun_item";
    public static final String EXTRA_FROM = "from";

    /** The functions the rotating button takes turns with. */
    private static final int[] FUN_ITEMS = {TYPE_COOLER, TYPE_POWER_SAVING};
    private static final long FUN_ITEM_INTERVAL = 60 * 60 * 1000L;
    private static final long REFRESH_INTERVAL = 30 * 60 * 1000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRefresh = new Runnable() {
        @Override
        public void run() {
            NewNotificationManager.getInstance().refreshIfNeeded();
            mHandler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    private boolean mFlashlightOn;
    private int mFunIndex;
    private long mFunItemTime;

    public NotificationViewNew(int layoutId) {
        super(AppContext2.getApplication().getPackageName(), layoutId);
        bindClick(R.id.ll_notify_flashlight, TYPE_FLASHLIGHT);
        bindClick(R.id.ll_notify_app, TYPE_OPEN_APP);
        bindClick(R.id.ll_notify_junk, TYPE_JUNK_CLEAN);
        bindClick(R.id.ll_notify_boost, TYPE_PHONE_BOOST);
        showFunItem();
        onFlashlightState(false);
        updateJunkCleanDue(true);
        updateLastConfig(true);
        updateWeather();
        mHandler.postDelayed(mRefresh, REFRESH_INTERVAL);
    }

    private void bindClick(int viewId, int type) {
        Context context = AppContext2.getApplication();
        Intent intent = new Intent(context, NotificationActionReceiver.class);
        intent.setAction(NotificationActionReceiver.actionName);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_FUN_ITEM, mFunIndex);
        intent.putExtra(EXTRA_FROM, 1);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        setOnClickPendingIntent(viewId, PendingIntent.getBroadcast(context, type, intent, flags));
    }

    private void showFunItem() {
        int type = FUN_ITEMS[mFunIndex];
        boolean cooler = type == TYPE_COOLER;
        setImageViewResource(R.id.iv_notify_fun, cooler ? R.drawable.ic_notify_cooler : R.drawable.ic_notify_power);
        setTextViewText(R.id.tv_notify_fun, AppContext2.getApplication().getString(
                cooler ? R.string.notify_cooler : R.string.notify_power_saving));
        bindClick(R.id.ll_notify_fun, type);
        mFunItemTime = System.currentTimeMillis();
    }

    /**
     * @return true while the flashlight is on
     */
    public boolean isShown() {
        return mFlashlightOn;
    }

    public void onFlashlightState(boolean on) {
        mFlashlightOn = on;
        setImageViewResource(R.id.iv_notify_flashlight,
                on ? R.drawable.ic_notify_flashlight_on : R.drawable.ic_notify_flashlight_off);
    }

    /** Shows or hides the due dot of junk clean. */
    public void updateJunkCleanDue(boolean due) {
        setViewVisibility(R.id.iv_notify_junk_dot, due ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides the due dot of power saving (on the rotating button when it shows it). */
    public void updatePowerSavingDue(boolean due) {
        boolean shown = FUN_ITEMS[mFunIndex] == TYPE_POWER_SAVING;
        setViewVisibility(R.id.iv_notify_fun_dot, due && shown ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides the due dot of phone boost. */
    public void updateLastConfig(boolean due) {
        setViewVisibility(R.id.iv_notify_boost_dot, due ? View.VISIBLE : View.GONE);
    }

    /**
     * The rotating button was clicked while it showed the function at this index: the next
     * function takes its place.
     */
    public void updateFunItem(int funItem) {
        if (funItem < 0 || funItem >= FUN_ITEMS.length || funItem != mFunIndex) {
            return;
        }
        mFunIndex = (mFunIndex + 1) % FUN_ITEMS.length;
        showFunItem();
    }

    /**
     * Moves the rotating button on when its function has been shown for an hour.
     */
    public void refreshFunItemsIfDue() {
        if (System.currentTimeMillis() - mFunItemTime >= FUN_ITEM_INTERVAL) {
            mFunIndex = (mFunIndex + 1) % FUN_ITEMS.length;
            showFunItem();
        }
    }

    /**
     * Refreshes the header line with today's date and weekday (the app has no weather source).
     */
    public void updateWeather() {
        Context context = AppContext2.getApplication();
        setTextViewText(R.id.tv_notify_date, DateUtils.formatDateTime(context, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY));
    }

    /**
     * Stops the periodic refresh; called when the view is dropped.
     */
    public void stopRefresh() {
        mHandler.removeCallbacks(mRefresh);
    }
}
