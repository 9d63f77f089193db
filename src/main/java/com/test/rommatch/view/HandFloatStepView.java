package com.test.rommatch.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The floating row of numbered steps over a settings page; the current step is highlighted. */
public class HandFloatStepView extends LinearLayout {

    private static final int COLOR_CURRENT = Color.parseColor("#1FC27D");
    private static final int COLOR_OTHER = Color.parseColor("#99000000");

    private int currentIndex;

    public HandFloatStepView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(8);
        setPadding(padding, padding, padding, padding);
    }

    public void setStepCount(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            TextView step = new TextView(getContext());
            step.setText(String.valueOf(i + 1));
            step.setTextColor(Color.WHITE);
            step.setGravity(Gravity.CENTER);
            step.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            LayoutParams params = new LayoutParams(dp(24), dp(24));
            params.leftMargin = dp(4);
            params.rightMargin = dp(4);
            addView(step, params);
        }
        setCurrentIndex(Math.min(currentIndex, Math.max(count - 1, 0)));
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setColor(i == index ? COLOR_CURRENT : COLOR_OTHER);
            getChildAt(i).setBackground(background);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
