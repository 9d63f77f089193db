package com.lorvaria.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * "Clean complete" logo: a ring that closes, then a check mark drawn inside it, played by
 * {@link #start()}.
 */
public class CleanCompleteLogoView extends View {

    private static final long DURATION = 800L;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mCheckPath = new Path();
    private final Path mDrawnCheck = new Path();
    private final PathMeasure mPathMeasure = new PathMeasure();
    private float mProgress = 1f;
    private ValueAnimator mAnimator;

    public CleanCompleteLogoView(Context context) {
        this(context, null);
    }

    public CleanCompleteLogoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CleanCompleteLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Plays the logo from an empty view.
     */
    public void start() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    /**
     * Plays the logo when a clean has finished; the same as {@link #start()}.
     */
    public void playCompleteAnimation() {
        start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float size = Math.min(w, h);
        mPaint.setStrokeWidth(size / 16f);
        float cx = w / 2f;
        float cy = h / 2f;
        mCheckPath.reset();
        mCheckPath.moveTo(cx - size * 0.22f, cy);
        mCheckPath.lineTo(cx - size * 0.05f, cy + size * 0.17f);
        mCheckPath.lineTo(cx + size * 0.24f, cy - size * 0.15f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float half = mPaint.getStrokeWidth() / 2f;
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        float ringProgress = Math.min(1f, mProgress * 2f);
        canvas.drawArc(left, top, left + size - 2 * half, top + size - 2 * half, -90f, 360f * ringProgress, false, mPaint);
        float checkProgress = Math.max(0f, mProgress * 2f - 1f);
        if (checkProgress > 0f) {
            mPathMeasure.setPath(mCheckPath, false);
            mDrawnCheck.reset();
            mPathMeasure.getSegment(0f, mPathMeasure.getLength() * checkProgress, mDrawnCheck, true);
            canvas.drawPath(mDrawnCheck, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
