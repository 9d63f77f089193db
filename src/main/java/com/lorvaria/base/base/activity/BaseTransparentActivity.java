package com.lorvaria.base.base.activity;

import androidx.annotation.Nullable;

import com.lorvaria.base.R;

import unnamed.TitleBarOptions;

/**
 * <pre>
 *     remark: 透明style的activity
 * </pre>
 */
public abstract class BaseTransparentActivity extends BaseTitleBarActivity {

    @Override
    public int statusBarColor() {
        return R.color.color_00000000;
    }

    @Override
    public int statusBarMColor() {
        return statusBarColor();
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    @Nullable
    public TitleBarOptions titleBarOptions() {
        return null;
    }
}
