package com.lorvaria.cleaner.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

/**
 * The one-key clean button of the home page: a ripple while it scans, and a breathing (growing
 * and shrinking) button once there is junk to clean.
 */
public class CleanRippleButtonView extends RippleButtonView {

    private ObjectAnimator mBreathAnimator;

    public CleanRippleButtonView(Context context) {
        super(context);
    }

    public CleanRippleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CleanRippleButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTvBtnText(String text) {
        getTvBtn().setText(text);
    }

    /**
     * Starts the scanning ripple.
     */
    public void startAnim() {
        startRipple();
    }

    /**
     * Stops every animation of the button.
     */
    public void stopAnim() {
        stopBreath();
        stopRipple();
    }

    /**
     * A new scan starts: the breathing stops and the ripple starts over.
     */
    public void restartScanAnim() {
        stopBreath();
        resetRipple();
        startRipple();
    }

    /**
     * Junk was found: the button breathes to invite a tap.
     */
    public void showCleanAnim() {
        stopRipple();
        if (mBreathAnimator == null) {
            mBreathAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.08f, 1f),
                    PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.08f, 1f));
            mBreathAnimator.setDuration(1000);
            mBreathAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        mBreathAnimator.start();
    }

    private void stopBreath() {
        if (mBreathAnimator != null) {
            mBreathAnimator.cancel();
        }
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopBreath();
        super.onDetachedFromWindow();
    }
}
