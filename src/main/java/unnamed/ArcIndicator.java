package unnamed;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.tools.speedlib.views.components.Indicators.Indicator;

public class ArcIndicator extends Indicator<ArcIndicator> {

    private Path path = new Path();

    public ArcIndicator(Context context) {
        super(context);
        updateIndicator();
    }

    @Override
    public void draw(Canvas canvas, float rotateDegrees) {
        canvas.save();

        canvas.rotate(90 + rotateDegrees, getCenterX(), getCenterY());
        canvas.drawPath(path, indicatorPaint);

        canvas.restore();
    }

    @Override
    public float getDefaultIndicatorWidth() {
        return dpToPx(12);
    }


    @Override
    public void setWithEffects(boolean isChecked) {
        if (isChecked && !isInEditMode()) {
            indicatorPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        } else {
            indicatorPaint.setMaskFilter(null);
        }
    }

    @Override
    public void updateIndicator() {
        path.reset();
        path.moveTo(getCenterX(), getTop());

        float controlY = getTop() + getLength() * 2.0F / 3.0F;
        float endY = controlY;
        path.lineTo(getCenterX() - getHalfWidth(), endY); //移动到左下角
        path.lineTo(getCenterX() + getHalfWidth(), endY); //移动到右下角

        //绘制下面半圆
        RectF rectF = new RectF(getCenterX() - getHalfWidth(), endY - getHalfWidth(), getCenterX() + getHalfWidth(), endY + getHalfWidth());
        path.addArc(rectF, 0, 180);

        indicatorPaint.setColor(getIndicatorColor());
    }

}
