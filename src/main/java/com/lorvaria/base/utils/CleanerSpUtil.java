package com.lorvaria.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's own stored values: how many times the app has been started.
 */
public final class CleanerSpUtil {

    public static final CleanerSpUtil INSTANCE = new CleanerSpUtil();

    private static final String SP_NAME = "cleaner_sp";
    private static final String KEY_START_TIME_NUM = "start_time_num";

    private CleanerSpUtil() {
    }

    /**
     * Counts one more start of the app; called when the launch page opens.
     */
    public void init() {
        SharedPreferences sp = sp();
        sp.edit().putInt(KEY_START_TIME_NUM, sp.getInt(KEY_START_TIME_NUM, 0) + 1).apply();
    }

    /**
     * @return how many times the app has been started
     */
    public int getStartTimeNum() {
        return sp().getInt(KEY_START_TIME_NUM, 0);
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
