package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
            return AppContextHolder.appIcon(context, packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
