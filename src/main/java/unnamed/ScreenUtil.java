/*
 * Converts between dp, sp and pixels and reports screen size from one lazily cached
 * DisplayMetrics. Each public method first calls ensureMetrics, which takes the metrics from
 * ActivityRefresher's context the first time one is available. setMetrics stores them only once.
 * Conversions return 0 while no metrics are known. The size getters without the Raw suffix fall
 * back to 720x1280.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class ScreenUtil {
    public static final int UNIT_DIP = 1;
    public static final int UNIT_SP = 2;
    public static final int UNIT_PT = 3;
    public static final int UNIT_IN = 4;
    public static final int UNIT_MM = 5;
    public static final int UNIT_DENSITY = 6;
    public static final int UNIT_SCALED_DENSITY = 7;
    public static final int ZERO_SIZE = 0;

    /**
     * These equal 120, 160, 240 and 320 dpi, the same values as the DisplayMetrics density
     * buckets.
     */
    public static final int DENSITY_LOW = 0x078;
    public static final int DENSITY_MEDIUM = 0x0a0;
    public static final int DENSITY_HIGH = 0x0f0;
    public static final int DENSITY_XHIGH = 0x140;

    public static final float ZERO_OFFSET_X = 0f;
    public static final float ZERO_OFFSET_Y = 0f;

    /**
     * Computed on first use and never recomputed.
     */
    public static Float cachedDensityScale = null;
    public static Float cachedHeightScale = null;
    public static DisplayMetrics displayMetrics;

    // convertDimension 使用的转换类型
    private static final int CONVERT_DIP = 1;
    /**
     * Values 1 and 2 equal TypedValue.COMPLEX_UNIT_DIP and COMPLEX_UNIT_SP, so convertDimension
     * passes them straight to applyDimension.
     */
    private static final int CONVERT_SP = 2;
    private static final int CONVERT_PX_TO_DIP = 6;
    private static final int CONVERT_PX_TO_SP = 7;
    private static final int CONVERT_SCALED_DIP = 8;

    /**
     * heightPixels*2/(density*1280); for example, 1920 px at density 3 gives 3840/3840 = 1.0.
     * Requires metrics to be available on the first call.
     */
    public static float getScreenHeightRatio() {
        ensureMetrics();
        if (cachedHeightScale == null) {
            DisplayMetrics metrics = displayMetrics;
            cachedHeightScale = metrics.heightPixels * 2.0f / (metrics.density * 1280.0f);
        }
        return cachedHeightScale.floatValue();
    }

    /**
     * Returns 0 for null metrics or an unknown unit.
     */
    private static float convertDimension(
         int unit,
         float value,
         DisplayMetrics metrics)
    {
        if (metrics == null) {
            return ZERO_SIZE;
        }
        switch (unit) {
            case CONVERT_DIP:
            case CONVERT_SP:
                return TypedValue.applyDimension(unit, value, metrics);
            case CONVERT_PX_TO_DIP:
                return value / metrics.density;
            case CONVERT_PX_TO_SP:
                return value / metrics.scaledDensity;
            // For example, value 100 with ratio 1.5 becomes 150 dp, which is 300 px at density 2.
            case CONVERT_SCALED_DIP:
                // 按屏幕高度比例缩放后再按 dp 转换
                float scaledValue = value * getScreenHeightRatio();
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scaledValue, metrics);
        }
        return ZERO_SIZE;
    }

    /**
     * 指明单位为dip(dp)，转换为像素
     */
    public static int toPixelsFromPx(float value) {
        // Treats value as dp: 10 at density 2 gives 20. The int cast truncates.
        ensureMetrics();
        return (int)convertDimension(CONVERT_DIP, value, displayMetrics);
    }

    /**
     * 设置 控件的宽高，传入 -3 的一边保持不变
     */
    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (null == params) {
            return;
        }
        // -3 is the keep-as-is marker; MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass through
        // normally.
        if (width != -3) {
            params.width = width;
        }
        if (height != -3) {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * 指明单位为sp，转换为像素
     */
    public static int toPixelsFromDip(float value) {
        // Treats value as sp and scales it by scaledDensity.
        ensureMetrics();
        return (int)convertDimension(CONVERT_SP, value, displayMetrics);
    }

    /**
     * 像素值转换为dp
     */
    public static int toPixelsFromDensity(float value) {
        ensureMetrics();
        // Pixels divided by density, then truncated: 15 px at density 2 is 7.5, which returns 7.
        return (int)convertDimension(CONVERT_PX_TO_DIP, value, displayMetrics);
    }

    /**
     * If no context is available yet, displayMetrics stays null and the next call tries again.
     */
    private static void ensureMetrics() {
        if (displayMetrics == null) {
            Context context = ActivityRefresher.getInstance().getContext();
            if (context != null) {
                setMetrics(context);
            }
        }
    }

    /**
     * 像素值转换为sp
     */
    public static int toPixelsFromScaledDensity(float value) {
        ensureMetrics();
        return (int)convertDimension(CONVERT_PX_TO_SP, value, displayMetrics);
    }

    public static Rect getScreenRect() {
        ensureMetrics();
        // Requires metrics to be available, since there is no fallback here.
        return new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static int getScreenHeight() {
        ensureMetrics();
        if (displayMetrics == null) return 1280;
        return displayMetrics.heightPixels;
    }

    public static int getScreenHeightRaw() {
        ensureMetrics();
        // Unlike getScreenHeight, this has no default, so displayMetrics must already be set.
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth() {
        ensureMetrics();
        if (displayMetrics == null) return 720;
        return displayMetrics.widthPixels;
    }

    public static int getScreenWidthRaw() {
        ensureMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * 设置系统分辨率
     */
    public static void setMetrics(Context context) {
        // Only the first non-null context is used; later calls keep the stored metrics.
        if (displayMetrics == null && context != null) {
            displayMetrics = context.getResources().getDisplayMetrics();
        }
    }

}
