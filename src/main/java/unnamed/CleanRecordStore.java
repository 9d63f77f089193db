package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The last junk clean: when it ran, how much it freed and whether it freed all that was found.
 */
public class CleanRecordStore {

    private static final String PREFS_NAME = "clean_record";
    private static final String KEY_TIME = "record_time";
    private static final String KEY_SIZE = "record_size";
    private static final String KEY_VALID = "record_valid";

    private static long recordTime = -1;
    private static long recordSize;
    private static boolean recordValid;

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads the stored record again.
     */
    public static synchronized void refresh() {
        SharedPreferences prefs = prefs();
        recordTime = prefs.getLong(KEY_TIME, 0);
        recordSize = prefs.getLong(KEY_SIZE, 0);
        recordValid = prefs.getBoolean(KEY_VALID, false);
    }

    private static void ensureLoaded() {
        if (recordTime < 0) {
            refresh();
        }
    }

    public static synchronized long getRecordTime() {
        ensureLoaded();
        return recordTime;
    }

    public static synchronized long getRecordSize() {
        ensureLoaded();
        return recordSize;
    }

    public static synchronized void setRecordTime(long time) {
        ensureLoaded();
        recordTime = time;
        prefs().edit().putLong(KEY_TIME, time).apply();
    }

    public static synchronized void setRecordSize(long size) {
        ensureLoaded();
        recordSize = size;
        prefs().edit().putLong(KEY_SIZE, size).apply();
    }

    public static synchronized void setRecordValid(boolean valid) {
        ensureLoaded();
        recordValid = valid;
        prefs().edit().putBoolean(KEY_VALID, valid).apply();
    }
}
