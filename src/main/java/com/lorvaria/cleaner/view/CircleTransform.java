package com.lorvaria.cleaner.view;

import android.animation.Animator;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Opens a page with a circle that grows from the middle of its content until it shows all of it.
 */
public class CircleTransform {

    private static final long DURATION = 400;

    public static void applyEnterTransition(Activity activity, final View contentView) {
        if (contentView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        contentView.post(() -> {
            if (!contentView.isAttachedToWindow()) {
                return;
            }
            int cx = contentView.getWidth() / 2;
            int cy = contentView.getHeight() / 2;
            float radius = (float) Math.hypot(cx, cy);
            Animator reveal = ViewAnimationUtils.createCircularReveal(contentView, cx, cy, 0, radius);
            reveal.setDuration(DURATION);
            reveal.start();
        });
    }
}
