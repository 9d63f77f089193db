package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts dp and sp to pixels with the display metrics taken by {@link #init(Context)}.
 */
public final class DisplayUtils {
    private static DisplayMetrics sMetrics;

    private DisplayUtils() {
    }

    public static void init(Context context) {
        sMetrics = context.getResources().getDisplayMetrics();
    }

    public static float dp2px(float dp) {
        return dp * sMetrics.density;
    }

    public static float sp2px(float sp) {
        return sp * sMetrics.scaledDensity;
    }
}
