package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps files on the shared storage: the storage root itself (junk paths are
 * relative to it), the app's config, prefs and cache folders directly under it, and the pictures
 * folder.
 */
public class AppPaths {

    public static final String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static final String CONFIG_DIR = rootDir + File.separator + ".cleaner_config";
    public static final String CONFIG_FILE = CONFIG_DIR + File.separator + "config.properties";

    public static final String PREFS_DIR = rootDir + File.separator + ".cleaner_prefs";
    public static final String PREFS_FILE = PREFS_DIR + File.separator + "prefs.properties";

    public static final String CACHE_DIR = rootDir + File.separator + ".cleaner_cache";

    public static final String PICTURE_DIR = rootDir + File.separator + Environment.DIRECTORY_PICTURES;
}
