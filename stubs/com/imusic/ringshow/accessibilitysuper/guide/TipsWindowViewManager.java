// Stand-in for the permission-guide SDK com.imusic.ringshow (accessibilitysuper), which no
// registry serves.
package com.imusic.ringshow.accessibilitysuper.guide;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import unnamed.PermissionRule;

/**
 * Shows how to turn the permission on in a floating window over the settings page (needs the
 * overlay permission); a tap removes it.
 */
public class TipsWindowViewManager {

    private final Context context;
    private final PermissionRule rule;
    private View view;

    public TipsWindowViewManager(Context context, PermissionRule rule) {
        this.context = context.getApplicationContext();
        this.rule = rule;
    }

    @SuppressWarnings("deprecation")
    public void show() {
        if (view != null) {
            return;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM;
        view = new GuideTextView(context, rule);
        view.setOnClickListener(v -> dismiss());
        windowManager.addView(view, params);
    }

    private void dismiss() {
        if (view == null) {
            return;
        }
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        view = null;
    }
}
