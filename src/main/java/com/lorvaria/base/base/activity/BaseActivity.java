package com.lorvaria.base.base.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: knows whether it is in the foreground or destroyed, can lay the
 * page under a transparent status bar, hide the navigation keys and hold back the back key while
 * a page asks for it.
 */
public class BaseActivity extends AppCompatActivity {

    private boolean mIsShow;

    /** True once the screen is being destroyed; late callbacks check it before touching views. */
    protected boolean mIsDestroy;

    @Override
    protected void onResume() {
        super.onResume();
        mIsShow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsShow = false;
    }

    @Override
    protected void onDestroy() {
        mIsDestroy = true;
        super.onDestroy();
    }

    /**
     * @return true while this screen is resumed (in front of the user)
     */
    public boolean isActivityShow() {
        return mIsShow;
    }

    /**
     * Lets the page draw under a transparent status bar.
     */
    public void setTranslate() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return;
        }
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Hides (true) or shows again (false) the navigation keys of the device.
     */
    public void toggleNavigationKey(boolean hide) {
        View decorView = getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        int visibility = decorView.getSystemUiVisibility();
        if (hide) {
            visibility |= flags;
        } else {
            visibility &= ~flags;
        }
        decorView.setSystemUiVisibility(visibility);
    }

    /**
     * Holds back the back key while the page shields it (cleaning animation or ad in progress).
     *
     * @param shield true while the page must not be left with the back key
     * @return true when the back press may go on, false when it is swallowed
     */
    public boolean shieldAdBack(boolean shield) {
        return !shield;
    }
}
