// Stand-in for a drawing helper of NCalendar (com.necer.ncalendar, kept under its shrunk
// package), which no registry serves.
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Bounds for drawing a drawable at its own size.
 */
public final class DrawableUtil {

    private DrawableUtil() {
    }

    /** The bounds that centre the drawable, at its intrinsic size, on the given point. */
    public static Rect getCenterBounds(int centerX, int centerY, Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        return new Rect(centerX - width / 2, centerY - height / 2, centerX - width / 2 + width, centerY - height / 2 + height);
    }
}
