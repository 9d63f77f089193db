package com.lorvaria.cleaner.debug;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvaria.cleaner.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DebugDialog;
import unnamed.DebugPanel;
import unnamed.DebugSwitch;

public class DebugItem extends FrameLayout {

    public DebugItem(@NonNull Context context) {
        this(context, null);
    }

    public DebugItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DebugItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.debug_item, this);

        TextView mode = (TextView) findViewById(R.id.test_mode_switch);

        if (DebugSwitch.isEnabled()) {
            setVisibility(VISIBLE);
        }

        mode.animate().alpha(0.5f);

        mode.setVisibility(VISIBLE);

        mode.setText(DebugPanel.getLabel());

        mode.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!dragged) {
                    Activity activity = ActivityUtils.getActivityByContext(getContext());
                    DebugDialog.showDebugMenu(activity);
                }
                return !dragged;
            }
        });

        mode.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!dragged) {
                    Activity activity = ActivityUtils.getActivityByContext(getContext());
                    new DebugPanel(activity).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public float touchDownY;
    public float startTopMargin;

    public boolean dragged = false;

    // 上下拖动调整位置，移动超过50像素视为拖动，此时不响应点击
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragged = false;
                this.touchDownY = y;
                this.startTopMargin = ((ConstraintLayout.LayoutParams) getLayoutParams()).topMargin;
                break;

            case MotionEvent.ACTION_MOVE:
                ((ConstraintLayout.LayoutParams) getLayoutParams()).topMargin = (int) (startTopMargin + y - touchDownY);
                requestLayout();
                if (Math.abs(y - touchDownY) > 50) {
                    dragged = true;
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
