package com.lorvaria.cleaner.module.home.index.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

/**
 * New-user guide of a home page: dims the whole page except a window over one item (the first
 * clean item) with a hint under it. A tap on the item calls {@link #reportCoverClick}; any tap
 * closes the guide and calls {@link #reportDismiss}.
 *
 * @param <T> what the guide can point at
 */
public abstract class HomeGuideMaskView<T> extends FrameLayout {

    private static final int MASK_COLOR = 0xB3000000;
    private static final float CORNER = 24f;

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mHole = new RectF();
    private final TextView mHintView;

    private T mType;
    private boolean mShowing;

    public HomeGuideMaskView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mMaskPaint.setColor(MASK_COLOR);
        mHolePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mHintView = new TextView(context);
        mHintView.setTextColor(Color.WHITE);
        mHintView.setTextSize(15);
        mHintView.setText(R.string.home_guide_clean_item);
        addView(mHintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** A tap on the window over the item. */
    protected abstract void reportCoverClick(T type);

    /** The guide was closed. */
    protected abstract void reportDismiss(T type);

    public boolean isShowing() {
        return mShowing;
    }

    /**
     * Shows the guide over the activity with its window at the given place (window coordinates).
     */
    public void showGuide(Activity activity, T type, int x, int y, int width, int height) {
        if (activity == null || mShowing) {
            return;
        }
        mType = type;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int[] origin = new int[2];
        decor.getLocationInWindow(origin);
        mHole.set(x - origin[0], y - origin[1], x - origin[0] + width, y - origin[1] + height);
        mHintView.setTranslationX(mHole.left);
        mHintView.setTranslationY(mHole.bottom + 24f);
        mShowing = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mHole.contains(event.getX(), event.getY())) {
                reportCoverClick(mType);
            }
            dismiss();
        }
        return true;
    }

    private void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        reportDismiss(mType);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), mMaskPaint);
        canvas.drawRoundRect(mHole, CORNER, CORNER, mHolePaint);
        super.onDraw(canvas);
    }
}
