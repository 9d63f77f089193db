package com.lorvaria.cleaner.module.home.junkclean.view.junkCleaningView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import java.util.ArrayList;

import unnamed.CleaningListener;
import unnamed.FileSizeFormatter;
import unnamed.JunkCleanManager;

/**
 * The cleaning screen over the junk list: counts the selected size down while
 * {@link JunkCleanManager} deletes the selected junk, then shows how much was freed. With a
 * clean from the last few minutes it shows that result straight away.
 */
public class JunkCleaningView extends FrameLayout {

    private static final long CLEAN_ANIM_DURATION = 3000;
    private static final long RESULT_CLOSE_DELAY = 2000;
    /** Go straight back to the app that opened the page once cleaned, without showing the result. */
    private static final int OPERATION_AFTER_COMPLETION_ON_BACK_APP = 1;

    private final TextView sizeView;
    private final TextView unitView;
    private final TextView tipView;
    private final View cleaningIcon;

    private CleaningListener cleaningListener;
    private boolean firstClean;
    private int operationAfterCompletion;
    private long cleanSize;
    private boolean animationDone;
    private boolean cleanDone;
    private boolean finished;
    private ValueAnimator countAnimator;
    private ObjectAnimator rotateAnimator;

    public JunkCleaningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_junk_cleaning, this, true);
        sizeView = findViewById(R.id.tv_cleaning_size);
        unitView = findViewById(R.id.tv_cleaning_unit);
        tipView = findViewById(R.id.tv_cleaning_tip);
        cleaningIcon = findViewById(R.id.iv_cleaning);
        setVisibility(GONE);
        setClickable(true);
    }

    public void setCleaningListener(CleaningListener listener) {
        this.cleaningListener = listener;
    }

    public void setIsFirstClean(boolean firstClean) {
        this.firstClean = firstClean;
    }

    public void setOperationAfterCompletion(int operationAfterCompletion) {
        this.operationAfterCompletion = operationAfterCompletion;
    }

    /**
     * Shows the cleaning screen. With {@code startNow} the clean of the given size starts at
     * once; otherwise the screen waits for {@link #startClean}. A {@code cleanTime} above 0 means
     * the junk was cleaned at that time, and its result is shown instead.
     */
    public void showCleaningView(boolean oneKey, boolean startNow, ArrayList<String> packages, long size, long cleanTime) {
        setVisibility(VISIBLE);
        if (cleanTime > 0) {
            cleanSize = size;
            animationDone = true;
            cleanDone = true;
            showSize(size);
            finishClean();
            return;
        }
        if (startNow) {
            startClean(packages, size);
        } else {
            tipView.setText(R.string.junk_cleaning_wait_scan);
            showSize(0);
            startRotate();
        }
    }

    /**
     * Deletes the selected junk and counts the size down meanwhile.
     */
    public void startClean(ArrayList<String> packages, long size) {
        setVisibility(VISIBLE);
        cleanSize = size;
        animationDone = false;
        cleanDone = false;
        tipView.setText(firstClean ? R.string.junk_cleaning_first_tip : R.string.junk_cleaning_tip);
        if (cleaningListener != null) {
            cleaningListener.onStart();
        }
        startRotate();
        JunkCleanManager manager = JunkCleanManager.getInstance(getContext().getApplicationContext());
        manager.recordCleanResult(size);
        manager.cleanSelectedJunk();

        countAnimator = ValueAnimator.ofFloat(size, 0);
        countAnimator.setDuration(CLEAN_ANIM_DURATION);
        countAnimator.addUpdateListener(animation -> showSize((long) (float) animation.getAnimatedValue()));
        countAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationDone = true;
                if (cleanDone) {
                    finishClean();
                }
            }
        });
        countAnimator.start();
    }

    /**
     * Called when the junk has been deleted.
     */
    public void showCleanComplete() {
        cleanDone = true;
        if (animationDone) {
            finishClean();
        }
    }

    public void release() {
        if (countAnimator != null) {
            countAnimator.removeAllListeners();
            countAnimator.cancel();
        }
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        removeCallbacks(null);
        cleaningListener = null;
    }

    private void finishClean() {
        if (finished) {
            return;
        }
        finished = true;
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        cleaningIcon.setRotation(0);
        showSize(cleanSize);
        tipView.setText(cleanSize > 0 ? R.string.junk_cleaning_done : R.string.junk_cleaning_nothing);
        if (cleaningListener != null) {
            cleaningListener.onComplete();
        }
        long delay = operationAfterCompletion == OPERATION_AFTER_COMPLETION_ON_BACK_APP ? 0 : RESULT_CLOSE_DELAY;
        postDelayed(() -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        }, delay);
    }

    private void startRotate() {
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(cleaningIcon, View.ROTATION, 0f, 360f);
            rotateAnimator.setDuration(1000);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
        }
        if (!rotateAnimator.isRunning()) {
            rotateAnimator.start();
        }
    }

    private void showSize(long size) {
        String[] parts = FileSizeFormatter.formatSize(size, 1);
        sizeView.setText(parts[0]);
        unitView.setText(parts[1]);
    }
}
