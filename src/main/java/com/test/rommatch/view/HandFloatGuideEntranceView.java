package com.test.rommatch.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The floating bar at the bottom of a settings page that opens the guide again, or closes. */
public class HandFloatGuideEntranceView extends LinearLayout {

    /** Told when the user taps the bar or its close mark. */
    public interface OnEntranceListener {
        void onEntranceClick();

        void onClose();
    }

    public HandFloatGuideEntranceView(Context context, OnEntranceListener listener) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(dp(16), dp(10), dp(12), dp(10));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#1FC27D"));
        background.setCornerRadius(dp(20));
        setBackground(background);

        TextView entrance = new TextView(context);
        entrance.setText("查看设置引导");
        entrance.setTextColor(Color.WHITE);
        entrance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(entrance);

        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        close.setPadding(dp(12), 0, 0, 0);
        addView(close);

        setOnClickListener(v -> listener.onEntranceClick());
        close.setOnClickListener(v -> listener.onClose());
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
