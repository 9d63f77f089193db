package com.test.rommatch.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The switch the permission guides draw to show the setting the user should turn on; it only shows, it takes no touch. */
public class Switch extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int trackOffColor = Color.parseColor("#D8D8D8");
    private int trackOnColor = Color.parseColor("#1FC27D");
    private int thumbOffColor = Color.WHITE;
    private int thumbOnColor = Color.WHITE;
    private boolean checked;
    private float position;
    private ValueAnimator animator;

    public Switch(Context context) {
        this(context, null);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Track colours off and on, then thumb colours off and on. */
    public void setColors(int trackOff, int trackOn, int thumbOff, int thumbOn) {
        trackOffColor = trackOff;
        trackOnColor = trackOn;
        thumbOffColor = thumbOff;
        thumbOnColor = thumbOn;
        invalidate();
    }

    /** Slides to the new state when shown, else jumps to it. */
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        if (animator != null) {
            animator.cancel();
        }
        float target = checked ? 1f : 0f;
        if (!isAttachedToWindow()) {
            position = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = height / 2f;
        rect.set(left, top, left + width, top + height);
        paint.setColor(position >= 0.5f ? trackOnColor : trackOffColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float inset = height * 0.1f;
        float cx = left + radius + (width - 2 * radius) * position;
        paint.setColor(position >= 0.5f ? thumbOnColor : thumbOffColor);
        canvas.drawCircle(cx, top + radius, radius - inset, paint);
    }
}
