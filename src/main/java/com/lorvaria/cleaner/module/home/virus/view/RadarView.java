package com.lorvaria.cleaner.module.home.virus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lorvaria.cleaner.R;

/**
 * Radar sweep that turns around a centre while a scan runs. The centre is horizontally in the
 * middle of the view; its height is set in window coordinates with {@link #setCenterPosition}.
 */
public class RadarView extends View {
    private static final int DEGREES_PER_FRAME = 3;

    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final int[] location = new int[2];
    private final int sweepColor;
    private float centerYInWindow = -1;
    private int degrees;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sweepColor = ContextCompat.getColor(context, R.color.radar_sweep_color);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.radar_ring_color));
    }

    /** Puts the radar centre at this height of the window. */
    public void setCenterPosition(float y) {
        centerYInWindow = y;
        invalidate();
    }

    public void setCenterPosition(int y) {
        setCenterPosition((float) y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy;
        if (centerYInWindow < 0) {
            cy = getHeight() / 2f;
        } else {
            getLocationInWindow(location);
            cy = centerYInWindow - location[1];
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        SweepGradient gradient = new SweepGradient(cx, cy,
                new int[]{0x00000000, sweepColor & 0x00FFFFFF, sweepColor}, new float[]{0f, 0.6f, 1f});
        matrix.setRotate(degrees, cx, cy);
        gradient.setLocalMatrix(matrix);
        sweepPaint.setShader(gradient);
        canvas.drawCircle(cx, cy, radius, sweepPaint);
        canvas.drawCircle(cx, cy, radius / 3f, ringPaint);
        canvas.drawCircle(cx, cy, radius * 2f / 3f, ringPaint);
        canvas.drawCircle(cx, cy, radius - ringPaint.getStrokeWidth(), ringPaint);
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            degrees = (degrees + DEGREES_PER_FRAME) % 360;
            postInvalidateOnAnimation();
        }
    }
}
