package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Sets the app's live wallpaper, which keeps showing the user's own wallpaper, and tells whether
 * it is the current one.
 */
public final class WallpaperHelper {

    /** Where the current wallpaper request comes from (first start or a later one). */
    public static String source;

    private WallpaperHelper() {
    }

    /**
     * @return true when the app's live wallpaper is the current wallpaper
     */
    public static boolean isCurrentWallpaper(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        return info != null
                && context.getPackageName().equals(info.getPackageName())
                && LiveWallpaperService.class.getName().equals(info.getServiceName());
    }

    public static boolean isWallpaperSet(Context context) {
        return isCurrentWallpaper(context);
    }

    public static boolean isWallpaperActive(Context context) {
        return isCurrentWallpaper(context);
    }

    /**
     * Opens the system page that sets the app's live wallpaper; the answer comes back to the
     * activity's onActivityResult with this request code.
     */
    public static void requestSetWallpaper(Activity activity, int requestCode) {
        DebugLog.debugWithTag("WallpaperHelper", "request from " + source);
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(activity, LiveWallpaperService.class));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                activity.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
            } catch (Exception chooserError) {
                chooserError.printStackTrace();
            }
        }
    }

    public static void setWallpaper(Activity activity, int requestCode) {
        requestSetWallpaper(activity, requestCode);
    }

    /**
     * The app's live wallpaper: draws the user's own (static) wallpaper, so the home screen looks
     * unchanged.
     */
    public static class LiveWallpaperService extends WallpaperService {

        @Override
        public Engine onCreateEngine() {
            return new MirrorEngine();
        }

        private class MirrorEngine extends Engine {

            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible) {
                    draw(getSurfaceHolder());
                }
            }

            @Override
            public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                super.onSurfaceChanged(holder, format, width, height);
                draw(holder);
            }

            private void draw(SurfaceHolder holder) {
                Canvas canvas = null;
                try {
                    canvas = holder.lockCanvas();
                    if (canvas == null) {
                        return;
                    }
                    Drawable wallpaper = null;
                    try {
                        wallpaper = WallpaperManager.getInstance(LiveWallpaperService.this).getDrawable();
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                    if (wallpaper != null) {
                        wallpaper.setBounds(new Rect(0, 0, canvas.getWidth(), canvas.getHeight()));
                        wallpaper.draw(canvas);
                    } else {
                        canvas.drawColor(Color.BLACK);
                    }
                } finally {
                    if (canvas != null) {
                        holder.unlockCanvasAndPost(canvas);
                    }
                }
            }
        }
    }
}
