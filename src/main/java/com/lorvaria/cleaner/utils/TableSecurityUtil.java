package com.lorvaria.cleaner.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Remembers whether the home page has been entered before.
 */
public final class TableSecurityUtil {

    public static final TableSecurityUtil INSTANCE = new TableSecurityUtil();

    private static final String PREFS_NAME = "home_entry";
    private static final String KEY_ENTERED = "entered";

    private TableSecurityUtil() {
    }

    /**
     * @return true until {@link #recordInto()} has been called once
     */
    public boolean isFirstInto() {
        return !prefs().getBoolean(KEY_ENTERED, false);
    }

    /**
     * Records that the home page has been entered.
     */
    public void recordInto() {
        prefs().edit().putBoolean(KEY_ENTERED, true).apply();
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
