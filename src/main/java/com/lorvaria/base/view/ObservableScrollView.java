package com.lorvaria.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scrolling to a {@link ScrollViewListener}: each change of position,
 * and when a scroll starts and stops.
 */
public class ObservableScrollView extends ScrollView {

    private static final long STOP_DELAY = 100L;

    private ScrollViewListener mScrollViewListener;
    private boolean mIsScrolling;

    private final Runnable mStopCheck = new Runnable() {
        @Override
        public void run() {
            mIsScrolling = false;
            if (mScrollViewListener != null) {
                mScrollViewListener.onScrollStop();
            }
        }
    };

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        mScrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (mScrollViewListener == null) {
            return;
        }
        if (!mIsScrolling) {
            mIsScrolling = true;
            mScrollViewListener.onScrollStart();
        }
        mScrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        removeCallbacks(mStopCheck);
        postDelayed(mStopCheck, STOP_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mStopCheck);
        super.onDetachedFromWindow();
    }

    /**
     * Hears the scrolling of an {@link ObservableScrollView}.
     */
    public interface ScrollViewListener {

        void onScrollChanged(ObservableScrollView view, int x, int y, int oldX, int oldY);

        /**
         * The view started to scroll.
         */
        default void onScrollStart() {
        }

        /**
         * The view has not moved for a short while.
         */
        default void onScrollStop() {
        }
    }
}
