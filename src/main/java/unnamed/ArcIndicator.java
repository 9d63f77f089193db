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
        x();
    }

    @Override
    public void c(Canvas canvas, float rotateDegrees) {
        canvas.save();

        canvas.rotate(90 + rotateDegrees, d(), e());
        canvas.drawPath(path, a_5);

        canvas.restore();
    }

    @Override
    public float f() {
        return b(12);
    }


    @Override
    public void v(boolean isChecked) {
        if (isChecked && !m()) {
            a_5.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        } else {
            a_5.setMaskFilter(null);
        }
    }

    @Override
    public void x() {
        path.reset();
        path.moveTo(d(), i());

        float controlY = i() + k() * 2.0F / 3.0F;
        float endY = controlY;
        path.lineTo(d() - h(), endY); //移动到左下角
        path.lineTo(d() + h(), endY); //移动到右下角

        //绘制下面半圆
        RectF rectF = new RectF(d() - h(), endY - h(), d() + h(), endY + h());
        path.addArc(rectF, 0, 180);

        a_5.setColor(g());
    }

}
