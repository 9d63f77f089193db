// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

/**
 * The classic header/footer look: a progress wheel beside a line of text that tells the user
 * whether to keep pulling, to release, that the work runs, or that it is done.
 */
public abstract class InternalClassics<T extends InternalClassics<T>> extends LinearLayout implements RefreshInternal {

    private final ProgressBar progressView;
    private final TextView titleView;
    private final String textPulling;
    private final String textRelease;
    private final String textWorking;
    private final String textFinish;
    private boolean working;

    protected InternalClassics(Context context, String textPulling, String textRelease,
                               String textWorking, String textFinish) {
        super(context);
        this.textPulling = textPulling;
        this.textRelease = textRelease;
        this.textWorking = textWorking;
        this.textFinish = textFinish;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(16);
        setPadding(0, padding, 0, padding);

        progressView = new ProgressBar(context);
        int size = dp(20);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = dp(10);
        progressView.setVisibility(View.GONE);
        addView(progressView, progressParams);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#666666"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setText(textPulling);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the width and height of the progress wheel, in dp. */
    @SuppressWarnings("unchecked")
    public T setDrawableSize(float dp) {
        LayoutParams params = (LayoutParams) progressView.getLayoutParams();
        params.width = params.height = dp(dp);
        progressView.setLayoutParams(params);
        return (T) this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(float percent) {
        if (!working) {
            titleView.setText(percent >= 1f ? textRelease : textPulling);
        }
    }

    @Override
    public void onStart() {
        working = true;
        progressView.setVisibility(View.VISIBLE);
        titleView.setText(textWorking);
    }

    @Override
    public void onFinish() {
        working = false;
        progressView.setVisibility(View.GONE);
        titleView.setText(textFinish);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
