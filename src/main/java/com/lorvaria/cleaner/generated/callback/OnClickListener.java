/*
 * Wraps a View click so each listener instance passes its fixed view id and the clicked view to
 * one callback, then reports the click to the SensorsData auto-track helper.
 */
package com.lorvaria.cleaner.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class OnClickListener implements View.OnClickListener {
    public final ViewClickCallback callback;
    public final int viewId;

    public OnClickListener(ViewClickCallback callback, int viewId) {
        this.callback = callback;
        this.viewId = viewId;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The callback runs first, so an exception thrown there skips the tracking call.
        callback._internalCallbackOnClick(viewId, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface ViewClickCallback {
        void _internalCallbackOnClick(int viewId, View view);
    }
}
