package com.lorvaria.cleaner.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Button with a ripple behind its text.
 */
public class RippleButtonView extends RippleFrameLayout {

    private final TextView mTvBtn;

    public RippleButtonView(Context context) {
        this(context, null);
    }

    public RippleButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTvBtn = new TextView(context);
        mTvBtn.setGravity(Gravity.CENTER);
        mTvBtn.setTextColor(Color.WHITE);
        mTvBtn.setTextSize(16);
        addView(mTvBtn, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * @return the text of the button
     */
    public TextView getTvBtn() {
        return mTvBtn;
    }

    /**
     * Starts the ripple again from its beginning.
     */
    public void resetRipple() {
        stopRipple();
    }
}
