package unnamed;

import android.util.Log;

import java.io.File;

/**
 * File checks and the log of caught exceptions for the file helpers.
 */
public final class FileUtils3 {

    private static final String TAG = "FileUtils3";

    private FileUtils3() {
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static void printException(Throwable e) {
        Log.w(TAG, e);
    }
}
