package com.lorvaria.cleaner.view.guideview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvaria.cleaner.R;

/**
 * First-start guide of the home page: dims the page except a round hole over the one-key clean
 * button, shows a hint that follows the scan state, and a tapping finger once there is junk to
 * clean. A tap anywhere closes it.
 */
public class HomeStartGuideView extends FrameLayout {

    /** Scan state: scanning. */
    public static final int STATE_SCANNING = 1;
    /** Scan state: junk found. */
    public static final int STATE_JUNK = 2;

    private static final int MASK_COLOR = 0xB3000000;

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] mSelfLocation = new int[2];
    private final int[] mAnchorLocation = new int[2];

    private TextView mHintView;
    private ImageView mFingerView;
    private View mAnchor;
    private ObjectAnimator mFingerAnimator;

    public HomeStartGuideView(Context context) {
        this(context, null);
    }

    public HomeStartGuideView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeStartGuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mMaskPaint.setColor(MASK_COLOR);
        mHolePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mHintView = new TextView(context);
        mHintView.setTextColor(Color.WHITE);
        mHintView.setTextSize(16);
        mHintView.setGravity(Gravity.CENTER);
        addView(mHintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mFingerView = new ImageView(context);
        mFingerView.setImageResource(R.drawable.ic_home_guide_finger);
        mFingerView.setVisibility(GONE);
        addView(mFingerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setOnClickListener(v -> dismiss());
    }

    /**
     * Shows the guide with its hole over the anchor (the one-key clean button).
     */
    public void showGuide(@Nullable View anchor) {
        mAnchor = anchor;
        setState(STATE_SCANNING);
        setVisibility(VISIBLE);
        post(this::placeChildren);
    }

    /**
     * Updates the hint for the scan state.
     */
    public void setState(int state) {
        mHintView.setText(state == STATE_JUNK ? R.string.home_guide_junk : R.string.home_guide_scanning);
    }

    /**
     * Shows the finger tapping on the anchor.
     */
    public void showFinger() {
        setState(STATE_JUNK);
        mFingerView.setVisibility(VISIBLE);
        placeChildren();
        if (mFingerAnimator != null) {
            mFingerAnimator.cancel();
        }
        float base = mFingerView.getTranslationY();
        mFingerAnimator = ObjectAnimator.ofFloat(mFingerView, View.TRANSLATION_Y, base, base + 24f, base);
        mFingerAnimator.setDuration(800);
        mFingerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mFingerAnimator.start();
    }

    private void dismiss() {
        if (mFingerAnimator != null) {
            mFingerAnimator.cancel();
        }
        mFingerView.setVisibility(GONE);
        setVisibility(GONE);
    }

    private void placeChildren() {
        if (mAnchor == null) {
            mHintView.setTranslationX((getWidth() - mHintView.getWidth()) / 2f);
            mHintView.setTranslationY(getHeight() / 2f);
            return;
        }
        getLocationInWindow(mSelfLocation);
        mAnchor.getLocationInWindow(mAnchorLocation);
        float centerX = mAnchorLocation[0] - mSelfLocation[0] + mAnchor.getWidth() / 2f;
        float bottom = mAnchorLocation[1] - mSelfLocation[1] + mAnchor.getHeight();
        mHintView.setTranslationX(centerX - mHintView.getWidth() / 2f);
        mHintView.setTranslationY(bottom + 24f);
        mFingerView.setTranslationX(centerX);
        mFingerView.setTranslationY(bottom - mAnchor.getHeight() / 2f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), mMaskPaint);
        if (mAnchor != null) {
            getLocationInWindow(mSelfLocation);
            mAnchor.getLocationInWindow(mAnchorLocation);
            float cx = mAnchorLocation[0] - mSelfLocation[0] + mAnchor.getWidth() / 2f;
            float cy = mAnchorLocation[1] - mSelfLocation[1] + mAnchor.getHeight() / 2f;
            float radius = Math.max(mAnchor.getWidth(), mAnchor.getHeight()) / 2f + 12f;
            canvas.drawCircle(cx, cy, radius, mHolePaint);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mFingerAnimator != null) {
            mFingerAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
