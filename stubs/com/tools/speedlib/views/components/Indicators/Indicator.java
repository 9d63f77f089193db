// Stand-in for the needle/indicator base class of a speedometer view library
// (com.tools.speedlib), which no registry serves.
package com.tools.speedlib.views.components.Indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A speedometer's indicator (needle). It is drawn around the centre of a square speedometer view
 * of the given size; subclasses build their shape in {@link #updateIndicator()} and draw it rotated in
 * {@link #draw(Canvas, float)}.
 */
public abstract class Indicator<I extends Indicator<I>> {

    /** The paint the indicator is drawn with. */
    protected final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int color = 0xFF2196F3;
    private float viewSize;
    private float padding;
    private float width;
    private boolean inEditMode;

    protected Indicator(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        indicatorPaint.setColor(color);
        width = getDefaultIndicatorWidth();
    }

    /** Draws the indicator turned by {@code degree}. */
    public abstract void draw(Canvas canvas, float degree);

    /** The default width of the indicator, in pixels. */
    public abstract float getDefaultIndicatorWidth();

    /** Turns the glow effect on or off. */
    public abstract void setWithEffects(boolean withEffects);

    /** Rebuilds the indicator's shape after the size or colour changed. */
    public abstract void updateIndicator();

    /**
     * Sets the speedometer the indicator belongs to: its size (the smaller side), its padding
     * and whether it is drawn in the layout editor.
     */
    public void onSizeChange(int speedometerWidth, int speedometerHeight, float speedometerPadding, boolean editMode) {
        viewSize = Math.min(speedometerWidth, speedometerHeight);
        padding = speedometerPadding;
        inEditMode = editMode;
        updateIndicator();
    }

    /** Converts dp to pixels. */
    public float dpToPx(float dp) {
        return dp * density;
    }

    /** The centre x of the speedometer. */
    public float getCenterX() {
        return viewSize / 2f;
    }

    /** The centre y of the speedometer. */
    public float getCenterY() {
        return viewSize / 2f;
    }

    /** The colour of the indicator. */
    public int getIndicatorColor() {
        return color;
    }

    /** Half the width of the indicator. */
    public float getHalfWidth() {
        return width / 2f;
    }

    /** The top of the indicator: the speedometer's padding. */
    public float getTop() {
        return padding;
    }

    /** The length from the top of the indicator to the centre. */
    public float getLength() {
        return viewSize / 2f - padding;
    }

    /** Whether the speedometer is drawn in the layout editor. */
    public boolean isInEditMode() {
        return inEditMode;
    }
}
