package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Store of the feature run times ({@link LastRunTimes}): long values put in a batch and written
 * with {@link #commit()}.
 */
public final class ActivityHelper2 {

    private static final String PREFS_NAME = "last_run_times";

    private static volatile ActivityHelper2 instance;

    private final SharedPreferences mPrefs;
    private SharedPreferences.Editor mEditor;

    private ActivityHelper2(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static ActivityHelper2 getInstance(Context context) {
        if (instance == null) {
            synchronized (ActivityHelper2.class) {
                if (instance == null) {
                    instance = new ActivityHelper2(context);
                }
            }
        }
        return instance;
    }

    public long getLong(String key, long defValue) {
        return mPrefs.getLong(key, defValue);
    }

    public synchronized void putLong(String key, long value) {
        if (mEditor == null) {
            mEditor = mPrefs.edit();
        }
        mEditor.putLong(key, value);
    }

    /**
     * Writes the values put since the last commit.
     */
    public synchronized void commit() {
        if (mEditor != null) {
            mEditor.apply();
            mEditor = null;
        }
    }

    /**
     * Clears every stored run time.
     */
    public static void reset(Context context) {
        context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().clear().apply();
    }
}
