package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

/**
 * Fetches the icon of an installed app for an address of the app-icon scheme
 * ({@link UriSchemeHelper}), whose host is the package name.
 */
public class SettingsIconFetcher {

    private final boolean cacheOnDisk;
    private final Context context;

    /**
     * @param cacheOnDisk whether fetched icons are kept in the loader's disk cache
     */
    public SettingsIconFetcher(boolean cacheOnDisk, Context context) {
        this.cacheOnDisk = cacheOnDisk;
        this.context = context.getApplicationContext();
    }

    boolean isCacheOnDisk() {
        return cacheOnDisk;
    }

    boolean canFetch(String uri) {
        return uri != null && UriSchemeHelper.hasScheme(uri);
    }

    /**
     * The app's icon as a bitmap, or null when the package is not installed.
     */
    Bitmap fetch(String uri) {
        String packageName = UriSchemeHelper.getUriHost(uri);
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            Drawable icon = context.getPackageManager().getApplicationIcon(packageName);
            if (icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap() != null) {
                return ((BitmapDrawable) icon).getBitmap();
            }
            int width = Math.max(icon.getIntrinsicWidth(), 1);
            int height = Math.max(icon.getIntrinsicHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, width, height);
            icon.draw(canvas);
            return bitmap;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
