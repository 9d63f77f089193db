package unnamed;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import com.obraren.sceneadsdk.utils.PxUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUtils {
    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_CENTER = 2;

    private static final String TAG = StringDecoder.decode("");

    public static byte [] toPngBytes(Bitmap bitmap) {
        byte [] data = null;
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            data = out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return data;
    }

    /**
     * 设置矩阵到一个区域
     */
    public static void setScaleMatrix(Matrix matrix, int bmWidth, int bmHeight, int Left,
                                      int Top, int Right, int bottom) {
        double px = 1.01;

        matrix.setTranslate(Left, Top);
        matrix.preScale((float) ((Right - Left) * px / bmWidth),
                (float) ((bottom - Top) * px / bmHeight));
    }

    public static Bitmap scaleBitmapByFactor(Bitmap bitmap, float scaleFactor) {
        int targetW = (int) (bitmap.getWidth() * scaleFactor);
        int targetH = (int) (bitmap.getHeight() * scaleFactor);

        return scaleBitmap(bitmap, targetW, targetH);
    }

    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        if (origin == null) {
            Log.i(TAG, StringDecoder.decode(""));
            return null;
        }
        if (newWidth == origin.getWidth() && newHeight == origin.getHeight()) {
            return origin;
        }
        Bitmap newBitmap = null;
        try {
            newBitmap = Bitmap.createScaledBitmap(origin, newWidth, newHeight, true);
        } catch (OutOfMemoryError e) {
            Log.i(TAG, StringDecoder.decode(""));
        } catch (Exception e) {
            Log.i(TAG, StringDecoder.decode(""));
        }

        return newBitmap;
    }

    /**
     * 将bitmap居中绘制
     */
    public static void drawBitmapCentered(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        int viewWidth = right - left;
        int viewHeight = bottom - top;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        canvas.save();
        if (bitmapWidth <= viewWidth && bitmapHeight <= viewHeight) {
            canvas.translate(left + (viewWidth - bitmapWidth) / 2,
                    top + (viewHeight - bitmapHeight) / 2);
        } else if (viewWidth * bitmapHeight > viewHeight * bitmapWidth) {
            float scale = viewHeight / (float) bitmapHeight;
            int newWidth = (int) (bitmapWidth * scale);
            int newHeight = (int) (bitmapHeight * scale);
            canvas.translate(left + (viewWidth - newWidth) / 2,
                    top + (viewHeight - newHeight) / 2);
            canvas.scale(scale, scale);
        } else {
            float scale = viewWidth / (float) bitmapWidth;
            int newWidth = (int) (bitmapWidth * scale);
            int newHeight = (int) (bitmapHeight * scale);
            canvas.translate(left + (viewWidth - newWidth) / 2,
                    top + (viewHeight - newHeight) / 2);
            canvas.scale(scale, scale);
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    public static Drawable combineDrawables(Context context, Drawable background, Drawable view) {
        int hight = background.getIntrinsicHeight();
        int width = background.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, hight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int viewheight = view.getIntrinsicHeight();
        int viewwidth = view.getIntrinsicWidth();
        background.setBounds(0, 0, width, hight);
        background.draw(canvas);
        view.setBounds(0, 0, viewwidth, viewheight);
        view.draw(canvas);

        BitmapDrawable newDrawable = new BitmapDrawable(bitmap);
        newDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
        return newDrawable;
    }

    /**
     * 将bitmap按照CenterCrop的方式绘制
     */
    public static void drawBitmapCenterCrop(Canvas canvas, Bitmap bitmap, int left,
                                            int top, int right, int bottom, Paint paint) {
        if (bitmap == null) {
            return;
        }
        int viewWidth = right - left;
        int viewHeight = bottom - top;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        if (viewWidth * bitmapHeight < viewHeight * bitmapWidth) {
            float scale = viewHeight / (float) bitmapHeight;
            int newWidth = (int) (bitmapWidth * scale);
            int newHeight = (int) (bitmapHeight * scale);
            canvas.translate(left + (viewWidth - newWidth) / 2,
                    top + (viewHeight - newHeight) / 2);
            canvas.scale(scale, scale);
        } else {
            float scale = viewWidth / (float) bitmapWidth;
            int newWidth = (int) (bitmapWidth * scale);
            int newHeight = (int) (bitmapHeight * scale);
            canvas.translate(left + (viewWidth - newWidth) / 2,
                    top + (viewHeight - newHeight) / 2);
            canvas.scale(scale, scale);
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }


    public static void drawDrawableWithMode(Canvas canvas, Drawable drawable, int mode,
                                            int left, int top, int right, int bottom,
                                            Paint paint) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            switch (mode) {
                case MODE_TILE:
                    drawBitmapTiled(canvas, bitmap, left, top, right, bottom, paint);
                    break;
                case MODE_STRETCH:
                    drawBitmapStretched(canvas, bitmap, left, top, right, bottom, paint);
                    break;
                case MODE_CENTER:
                    drawBitmapCentered(canvas, bitmap, left, top, right, bottom, paint);
                    break;
            }

        } else if (drawable instanceof NinePatchDrawable) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }

    public static Drawable addCornerBadge(Context context, Drawable background, Drawable view) {
        int hight = background.getIntrinsicHeight();
        int width = background.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, hight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int viewheight = view.getIntrinsicHeight();
        int viewwidth = view.getIntrinsicWidth();
        background.setBounds(0, 0, width, hight);
        background.draw(canvas);

        int offset = PxUtils.dip2px(5);
        canvas.save();
        canvas.translate(width - viewwidth - offset, offset);
        view.setBounds(0, 0, viewwidth, viewheight);
        view.draw(canvas);
        canvas.restore();

        BitmapDrawable newDrawable = new BitmapDrawable(bitmap);
        newDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
        return newDrawable;
    }

    /**
     * 将Bitmap拉伸填充
     */
    public static void drawBitmapStretched(Canvas canvas, Bitmap bitmap, int left,
                                           int top, int right, int bottom, Paint paint) {
        float scaleH = (right - left) / (float) bitmap.getWidth();
        float scaleV = (bottom - top) / (float) bitmap.getHeight();
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scaleH, scaleV);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    public static void drawBitmapTiled(Canvas canvas, Bitmap bitmap, int left, int top,
                                       int right, int bottom, Paint paint) {
        if (bitmap.getWidth() > right - left || bitmap.getHeight() > bottom - top) {
            drawBitmapStretched(canvas, bitmap, left, top, right, bottom, paint);
        } else {
            Rect bounds = new Rect(0, 0, right - left, bottom - top);
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT
                    , Shader.TileMode.REPEAT);
            Shader oldShader = paint.getShader();
            paint.setShader(bitmapShader);
            canvas.save();
            canvas.translate(left, top);
            canvas.drawRect(bounds, paint);
            paint.setShader(oldShader);
            canvas.restore();
        }
    }

    /**
     * 获取储存在mediastore中bitmap path
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[]
            selectionArgs) {
        Cursor cursor = null;
        final String column = StringDecoder.decode("");
        String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection,
                    selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static String getPathFromUri(Context context, Uri fileUri) {
        String res = null;

        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (isKitKat) {
            res = getRealPathFromUri(context, fileUri);
        } else {
            boolean isDefaultPath = true;
            if (fileUri != null) {
                String uriStr = fileUri.toString();
                String suffixStr = uriStr.substring(10, uriStr.length());
                String TO_DELETE = StringDecoder.decode("");
                if (suffixStr.startsWith(TO_DELETE)) {
                    isDefaultPath = false;
                }
            }

            if (isDefaultPath) {
                ContentResolver content = context.getContentResolver();
                String[] projection = {
                        StringDecoder.decode("")
                };

                Cursor cursor = content.query(fileUri, projection, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        res = cursor.getString(cursor.getColumnIndex(projection[0]));
                    }
                    cursor.close();
                }
            }
        }

        return res;
    }

    /**
     * Get a file path from a Uri. This will get the the path for Storage Access
     * Framework Documents, as well as the _data field for the MediaStore and
     * other file-based ContentProviders.
     *
     * @param context The context.
     * @param uri     The Uri to query.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getRealPathFromUri(final Context context, final Uri uri) {
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(""));
                final String type = split[0];

                if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringDecoder.decode("") + split[1];
                }
            }
            // DownloadsProvider
            else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode("")), Long.valueOf(id));
                return queryDataColumn(context, contentUri, null, null);
            }
            // MediaProvider
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(""));

                final String type = split[0];

                Uri contentUri = null;
                if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null) {
                    return null;
                }

                final String selection = StringDecoder.decode("");
                final String[] selectionArgs = new String[]{
                        split[1]
                };

                return queryDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        // MediaStore (and general)
        else {
            if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
                if (isGooglePhotosUri(uri))
                    return uri.getLastPathSegment();

                return queryDataColumn(context, uri, null, null);
            }
            // File
            else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }

        return null;
    }

    public static Bitmap createRoundedBitmap(Bitmap in, float radius) {
        if (in == null) {
            return null;
        }

        Bitmap out = Bitmap.createBitmap(in.getWidth(), in.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(out);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, in.getWidth(), in.getHeight());
        RectF rectf = new RectF(rect);
        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);

        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectf, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(in, rect, rect, paint);
        return out;
    }

    public static Bitmap cropRoundedBitmap(Bitmap in, float radius, int roundedWidth,
                                           int roundedHeight) {
        if (in == null) {
            return in;
        }
        int width = in.getWidth();
        int height = in.getHeight();
        float scaleFactor = 1.0f;

        Rect boundsRect = new Rect(0, 0, width, height);

        if (width != roundedWidth || height != roundedHeight) {
            scaleFactor = (float) roundedHeight / (float) height;
            if ((float) width * scaleFactor < (float) roundedWidth) {
                scaleFactor = (float) roundedWidth / (float) width;
            }
            if ((float) width * scaleFactor - roundedWidth > 0
                    || (float) height * scaleFactor - roundedHeight > 0) {

                int deltaX;
                if (((float) width - (float) roundedWidth / scaleFactor) > 0) {
                    deltaX = (int) ((float) width - (float) roundedWidth / scaleFactor) / 2;
                } else {
                    deltaX = 0;
                }

                int deltaY;
                if (((float) height - (float) roundedHeight / scaleFactor) > 0) {
                    deltaY = (int) ((float) height - (float) roundedHeight / scaleFactor) / 2;
                } else {
                    deltaY = 0;
                }

                boundsRect.set(deltaX, deltaY, width - deltaX, height - deltaY);
            }

        }

        Bitmap out = Bitmap.createBitmap(roundedWidth, roundedHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, out.getWidth(), out.getHeight());
        RectF rectf = new RectF(rect);
        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);

        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectf, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(in, boundsRect, rect, paint);
        return out;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return StringDecoder.decode("").equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return StringDecoder.decode("").equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return StringDecoder.decode("").equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode("").equals(uri.getAuthority());
    }


    /**
     * 获取旋转角度
     */
    public static int readImageRotation(String filepath) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(filepath);
            int orientation = exif.getAttributeInt(StringDecoder.decode(""),
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    degree = 0;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + degree);

        return degree;
    }

    public static Bitmap loadCorrectedBitmap(String localPath, int targetWidth, int targetHeight) {

        try {
            final int rotate = ImageUtils.readImageRotation(localPath);
            Bitmap bitmap = ImageUtils.decodeSampledBitmap(localPath, targetWidth, targetHeight);
            if (rotate == 0) {
                return bitmap;
            } else {
                return ImageUtils.rotateBitmap(rotate, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap decodeSampledBitmap(String filepath, int reqWidth, int reqHeight) {

        try {
            File file = new File(filepath);
            BitmapFactory.Options op = new BitmapFactory.Options();
            op.inJustDecodeBounds = true;
            Bitmap bitmap = decodeFile(file, op);
            int ratio = 1;
            int widthRatio;
            int heightRatio;
            // Double the sample size while the halved image still covers the requested size
            while (true) {
                widthRatio = op.outWidth / ratio;
                heightRatio = op.outHeight / ratio;
                if (widthRatio / 2 >= reqWidth && heightRatio / 2 >= reqHeight) {
                    ratio *= 2;
                } else {
                    break;
                }
            }

            op.inJustDecodeBounds = false;
            op.inSampleSize = ratio;

            bitmap = decodeFile(file, op);

            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }

    }

    private static Bitmap decodeFile(File file, BitmapFactory.Options op) throws FileNotFoundException {
        FileInputStream in = new FileInputStream(file);
        try {
            return BitmapFactory.decodeStream(in, null, op);
        } finally {
            JsonUtils2.closeQuietly(in);
        }
    }

    public static Bitmap rotateBitmap(int rotate, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }

    /**
     * 将Bitmap居中并且按照目标宽高裁剪
     */
    public static Bitmap centerCropBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        if (bitmap == null) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleFactor = 1.0f;

        if (width == targetWidth && height == targetHeight) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        scaleFactor = (float) targetHeight / (float) height;
        if ((float) width * scaleFactor < (float) targetWidth) {
            scaleFactor = (float) targetWidth / (float) width;
        }
        matrix.postScale(scaleFactor, scaleFactor);

        if ((float) width * scaleFactor - targetWidth > 0 || (float) height * scaleFactor - targetHeight > 0) {
            Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

            int deltaX;
            if (((float) width * scaleFactor - (float) targetWidth) > 0) {
                deltaX = (int) ((float) width * scaleFactor - (float) targetWidth) / 2;
            } else {
                deltaX = 0;
            }

            int deltaY;
            if (((float) height * scaleFactor - (float) targetHeight) > 0) {
                deltaY = (int) ((float) height * scaleFactor - (float) targetHeight) / 2;
            } else {
                deltaY = 0;
            }

            Bitmap dstBitmap = Bitmap.createBitmap(resizedBitmap, deltaX, deltaY, targetWidth, targetHeight);
            return dstBitmap;
        } else {
            Bitmap dstBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            return dstBitmap;
        }
    }

}
