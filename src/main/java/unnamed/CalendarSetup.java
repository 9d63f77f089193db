package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class CalendarSetup {
    public static float density = 1;
    public static int densityDpi;
    public static int screenWidth;
    public static int screenHeight;
    public static float scaledDensity;
    public static int touchSlop = 15;
    public static int reserved;
    private static Class displayClass;
    private static Method getRealSizeMethod;
    private static Method getDisplayMethod;
    private static int baseWidth = -1;
    private static int baseHeight = -1;
    private static int fixedWidth = -1;
    private static int fixedHeight = -1;
    public static int sizeLevel;
    private static float widthScale = 1;
    private static float heightScale = 1;
    public static int orientation;
    private static int realWidth;
    private static int realHeight;
    private static int navBarWidth;
    private static int navBarHeight;
    public static final int ORIENTATION_PORTRAIT = 1;
    public static final int ORIENTATION_LANDSCAPE = 2;
    private static boolean initialized;


    public static void init(Context context) {
        if (initialized) return;
        updateDisplayMetrics(context);
    }

    private static void updateRealSize(Context context) {
        if (context != null) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            try {
                if (displayClass == null) {
                    displayClass = Class.forName("android.view.Display");
                }
                Point size = new Point();
                Method getRealSizeMethod = displayClass.getMethod("getRealSize", Point.class);
                getRealSizeMethod.invoke(display, size);
                realWidth = size.x;
                realHeight = size.y;
                navBarWidth = realWidth - screenWidth;
                navBarHeight = realHeight - screenHeight;
            } catch (Exception e) {
                realWidth = screenWidth;
                realHeight = screenHeight;
                navBarHeight = 0;
            }
        }
        orientation = computeOrientation();
    }

    public static void setFixedSize(int width, int height) {
        fixedHeight = height;
        fixedWidth = width;
    }

    public static void setBaseSize(int width, int height) {
        baseWidth = width;
        baseHeight = height;
    }

    public static void applyStroke(TextView textView, int strokeSize) {
        if (strokeSize < 0) strokeSize = 0;
        Paint paint = textView.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(strokeSize);
    }

    public static void applyStroke4(TextView textView) {
        applyStroke(textView, 4);
    }

    public static void applyStroke2(TextView textView) {
        applyStroke(textView, 2);
    }

    public static void applyStroke1(TextView textView) {
        applyStroke(textView, 1);
    }

    public static void applyStroke3(TextView textView) {
        applyStroke(textView, 3);
    }

    public static int dpToPxTruncated(float dp) {
        return (int) (density * dp);
    }

    public static int scaleWidth(int value) {
        return CalendarSetup.widthScale != 0 && CalendarSetup.widthScale != 1 ? (int) (CalendarSetup.widthScale * value) : value;
    }

    public static int scaleHeight(int value) {
        return CalendarSetup.heightScale != 0 && CalendarSetup.heightScale != 1 ? (int) (CalendarSetup.heightScale * value) : value;
    }

    public static Bitmap toCircle(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;
        float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
        if (width <= height) {
            roundPx = width / 2f;
            top = 0;
            bottom = width;
            left = 0;
            right = width;
            height = width;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;

        } else {
            roundPx = height / 2f;

            float clip = (width - height) / 2;

            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            width = height;

            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
        }

        Bitmap output = Bitmap.createBitmap(width,
                height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawCircle(roundPx, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }

    public static Bitmap decodeBase64Bitmap(String base64String) {
        byte[] imageBytes = Base64.decode(base64String, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    public static String encodeBase64Jpeg(Bitmap bitmap) {
        ByteArrayOutputStream baos = null;
        String base64Str = null;
        if (bitmap != null) {
            try {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                base64Str = android.util.Base64.encodeToString(bitmapBytes, android.util.Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (baos != null) {
                        baos.flush();
                        baos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64Str;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        // 已经是BitmapDrawable的情况
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height,
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static int dp2px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    public static float dpToPxFloat(float dp) {
        return dp * density;
    }

    /**
     * 先按比例放大/缩小bitmap,然后使用mask遮罩bitmap
     * 注意：如果bitmap长宽不同，会裁切部分原图使填充部分居中
     */
    public static BitmapDrawable maskBitmap(Context context, Bitmap bitmap, Bitmap mask) {
        if (mask == null) return null;

        try {
            Bitmap targetBitmap = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(targetBitmap);
            if(bitmap != null){
                int srcWidth = bitmap.getWidth();
                int srcHeight = bitmap.getHeight();
                if (srcWidth == 0 || srcHeight == 0) {
                    return null;
                }

                float scale = 1;
                // 原图宽高比
                int deltaX = 0;
                int deltaY = 0;

                scale = (float) mask.getHeight() / srcHeight;
                if (srcWidth > srcHeight) {
                    deltaX = (srcWidth - srcHeight) / 2;
                } else {
                    deltaY = (srcHeight - srcWidth) / 2;
                    scale = (float) mask.getWidth() / srcWidth;
                }

                Matrix tempMatrix = new Matrix();
                tempMatrix.postScale(scale, scale);
                bitmap = Bitmap.createBitmap(bitmap, deltaX, deltaY, srcWidth - deltaX * 2, srcHeight - deltaY * 2, tempMatrix,
                        true);

                float offsetX = (targetBitmap.getWidth() - bitmap.getWidth()) / 2;
                float offsetY = (targetBitmap.getHeight() - bitmap.getHeight()) / 2;
                if (offsetY < 0) {
                    offsetY = 0;
                }
                if (offsetX < 0) {
                    offsetX = 0;
                }

                if (bitmap != null && !bitmap.isRecycled()) {
                    canvas.drawBitmap(bitmap, offsetX, offsetY, null);
                }
            }

            Paint paint = new Paint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            if (!mask.isRecycled()) {
                canvas.drawBitmap(mask, 0, 0, paint);
            }

            return new BitmapDrawable(context.getResources(), targetBitmap);
        } catch (Exception e) {
            return null;
        }
    }

    public static BitmapDrawable maskBitmapDrawable(Context context, Bitmap bitmap, Drawable mask) {
        try {
            Bitmap maskBitmap = null;
            if (mask != null) {
                if (mask instanceof BitmapDrawable) {
                    maskBitmap = ((BitmapDrawable) mask).getBitmap();
                } else {
                    maskBitmap = drawableToBitmap(mask);
                }
            }
            return maskBitmap(context, bitmap, maskBitmap);
        } catch (Exception e) {
            return null;
        }
    }

    public static BitmapDrawable maskDrawables(Context context, Drawable drawable, Drawable mask) {
        try {
            Bitmap maskBitmap = null;
            if (mask != null) {
                if (mask instanceof BitmapDrawable) {
                    maskBitmap = ((BitmapDrawable) mask).getBitmap();
                } else {
                    maskBitmap = drawableToBitmap(mask);
                }
            }
            Bitmap bitmap = null;
            if (drawable != null) {
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    bitmap = drawableToBitmap(drawable);
                }
            }
            return maskBitmap(context, bitmap, maskBitmap);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getFixedHeight() {
        return CalendarSetup.fixedHeight;
    }

    public static int getFixedWidth() {
        return CalendarSetup.fixedWidth;
    }

    public static int computeOrientation() {
        return CalendarSetup.realWidth > CalendarSetup.screenWidth ? ORIENTATION_LANDSCAPE : ORIENTATION_PORTRAIT;
    }

    public static int getScreenHeight() {
        return CalendarSetup.screenHeight;
    }

    public static int getBaseHeight() {
        return CalendarSetup.baseHeight;
    }

    public static int getBaseWidth() {
        return CalendarSetup.baseWidth;
    }

    public static int getScreenWidth() {
        return CalendarSetup.screenWidth;
    }

    public static int getNavBarHeight() {
        return navBarHeight;
    }

    public static int getNavBarWidth() {
        return navBarWidth;
    }

    public static int getRealHeight() {
        return CalendarSetup.realHeight;
    }

    public static int getRealWidth() {
        return CalendarSetup.realWidth;
    }

    public static boolean isBaseWidthSmaller() {
        return baseWidth < baseHeight;
    }

    public static int scaleByBaseWidth(float ratio) {
        return (int) (CalendarSetup.baseWidth * ratio);
    }

    public static int scaleByBaseHeight(float ratio) {
        return (int) (CalendarSetup.baseHeight * ratio);
    }

    public static int pxToDpRounded(float px) {
        return (int) (px / density + 0.5f);
    }

    public static int pxToDp(float px) {
        return (int) (px / density);
    }

    public static void updateDisplayMetrics(Context context) {
        if (context == null || context.getResources() == null) return;
        initialized = true;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        density = displayMetrics.density;
        scaledDensity = displayMetrics.scaledDensity;
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        densityDpi = displayMetrics.densityDpi;

        boolean isLand = screenWidth > screenHeight;
        int sWidth = isLand ? 800 : 480;
        int sHeight = isLand ? 480 : 800;

        CalendarSetup.widthScale = (float) screenWidth / sWidth;
        CalendarSetup.heightScale = (float) screenHeight / sHeight;

        try {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            if (configuration != null) {
                touchSlop = configuration.getScaledTouchSlop();
            }
        } catch (Error e) {
        }

        updateRealSize(context);
    }

    public static int scaleByRatio(float value, float totalSize, float ratio) {
        return (int) (value * (ratio / totalSize));
    }

    public static float interpolate(float start, float end, float fraction) {
        float f = 1.0f - fraction;
        float t = 1.0f - ((f * f) * f);
        return start + ((end - start) * t);
    }

}
