package com.lorvaria.base.base.activity;

/**
 * Base of the screens that lay out their own status bar: says whether the status bar shows dark
 * icons on a light background.
 */
public abstract class BaseLoadingActivity extends BaseActivity {

    /**
     * @return true for dark status bar icons (light status bar), false for light icons
     */
    public boolean isNeedLightStatusBar() {
        return true;
    }
}
