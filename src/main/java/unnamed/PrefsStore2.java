/*
 * Wraps one private SharedPreferences file for int reads and writes and an operation timestamp. It
 * also keeps one cached DailyCounter per tag in a map shared by the whole process.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import net.velverex.DailyCounter;

/**
 * sharedPreference 存储类
 */
public class PrefsStore2 {

    private static final String PREFS_NAME = "ATAT";

    private static final String KEY_OP_TIME = "at_op";

    /**
     * Only touched inside getCounter under the class lock, since a HashMap does not guard itself
     * against concurrent changes.
     */
    private static final Map<String, DailyCounter> counters = new HashMap<>(8);


    /**
     * Creates a tag's counter on its first request and returns that same instance later, so two
     * lookups of one tag share state.
     */
    public static synchronized DailyCounter getCounter(Context context, String prefsTag) {
        synchronized (PrefsStore2.class) {
            DailyCounter counter = counters.get(prefsTag);
            if (counter == null) {
                counter = new DailyCounter(context, prefsTag);
                counters.put(prefsTag, counter);
            }
            return counter;
        }
    }

    public static void recordOperationTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        // Stores wall-clock milliseconds, so a change to the device clock shifts what is recorded.
        ed.putLong(KEY_OP_TIME, System.currentTimeMillis());
        ed.apply();
    }

    public static int get(Context context, String preferences, int defaultValue) {
        SharedPreferences preference = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preference.getInt(preferences, defaultValue);
    }

    public static void put(Context context, String preferences, int num) {
        SharedPreferences preference = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply() writes to disk in the background, but a get right after still sees the new value
        // from memory.
        preference.edit().putInt(preferences, num).apply();
    }
}
