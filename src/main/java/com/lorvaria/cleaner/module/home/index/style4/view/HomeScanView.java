package com.lorvaria.cleaner.module.home.index.style4.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import java.util.Locale;

import unnamed.AnimAction;

/**
 * Score header of the style-4 home page: shows the phone's score, runs the scan (a progress bar
 * filling up) and then reports the end of the scan, and floats up the text of each clean task as
 * its points are added.
 */
public class HomeScanView extends FrameLayout {

    private static final long SCAN_DURATION = 3000L;
    private static final long SCORE_DURATION = 800L;

    private final TextView mScoreView;
    private final TextView mStatusView;
    private final TextView mFloatView;
    private final ProgressBar mProgressBar;

    private Runnable mScanningEndCallback;
    private boolean mScanning;
    private float mScore;
    private ValueAnimator mScanAnimator;

    public HomeScanView(Context context) {
        this(context, null);
    }

    public HomeScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);

        mScoreView = new TextView(context);
        mScoreView.setTextColor(Color.WHITE);
        mScoreView.setTextSize(48);
        column.addView(mScoreView);

        mStatusView = new TextView(context);
        mStatusView.setTextColor(Color.WHITE);
        mStatusView.setTextSize(14);
        column.addView(mStatusView);

        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        mProgressBar.setVisibility(GONE);
        column.addView(mProgressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mFloatView = new TextView(context);
        mFloatView.setTextColor(Color.WHITE);
        mFloatView.setTextSize(14);
        mFloatView.setVisibility(INVISIBLE);
        addView(mFloatView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));

        setScore(0f);
        mStatusView.setText(R.string.home_scan_done);
    }

    public void setScanningEndCallback(Runnable callback) {
        mScanningEndCallback = callback;
    }

    public boolean isScanning() {
        return mScanning;
    }

    /**
     * Runs the scan; at its end the scanning-end callback is called.
     */
    public void notifyScanningEnd() {
        if (mScanning) {
            return;
        }
        mScanning = true;
        mStatusView.setText(R.string.home_scan_scanning);
        mProgressBar.setProgress(0);
        mProgressBar.setVisibility(VISIBLE);
        mScanAnimator = ValueAnimator.ofInt(0, 100);
        mScanAnimator.setDuration(SCAN_DURATION);
        mScanAnimator.addUpdateListener(animation -> mProgressBar.setProgress((int) animation.getAnimatedValue()));
        mScanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mScanning = false;
                mProgressBar.setVisibility(GONE);
                mStatusView.setText(R.string.home_scan_done);
                if (mScanningEndCallback != null) {
                    mScanningEndCallback.run();
                }
            }
        });
        mScanAnimator.start();
    }

    /**
     * Counts the score up from one value to the other.
     */
    public void animateScore(float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(SCORE_DURATION);
        animator.addUpdateListener(animation -> setScore((float) animation.getAnimatedValue()));
        animator.start();
    }

    /**
     * Adds the points of a clean task: counts the score up and floats the task's text up.
     */
    public void playAnimAction(AnimAction action) {
        animateScore(action.from, action.to);
        mFloatView.setText(action.content);
        mFloatView.setVisibility(VISIBLE);
        mFloatView.setAlpha(1f);
        mFloatView.setTranslationY(0f);
        ObjectAnimator floatUp = ObjectAnimator.ofFloat(mFloatView, View.TRANSLATION_Y, 0f, -60f);
        floatUp.setDuration(SCORE_DURATION);
        floatUp.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mFloatView.setVisibility(INVISIBLE);
            }
        });
        floatUp.start();
    }

    private void setScore(float score) {
        mScore = score;
        mScoreView.setText(String.format(Locale.getDefault(), "%.1f", mScore));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mScanAnimator != null) {
            mScanAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
