package com.lorvaria.base.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Click listener that ignores a click coming too soon after the previous one it let through, so
 * a double tap opens a page only once.
 */
public abstract class DelayClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500L;

    private long mLastClickTime;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - mLastClickTime >= MIN_CLICK_INTERVAL) {
            mLastClickTime = now;
            onDelayClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A click that came at least {@value #MIN_CLICK_INTERVAL} ms after the last one handled.
     */
    public abstract void onDelayClick(View v);
}
