package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws a bitmap into the bounds it was given, in a shape of its own (e.g. with rounded corners).
 */
public interface RoundedBitmapDelegate {

    /** Sets the area the bitmap is drawn into. */
    void setBounds(Rect bounds);

    /** Draws the bitmap with the paint. */
    void draw(Canvas canvas, Paint paint, Bitmap bitmap);
}
