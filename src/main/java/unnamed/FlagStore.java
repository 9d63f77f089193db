package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The yes/no answers of the permission fixes (auto start, lock screen ...), kept in their own file. */
public class FlagStore {

    private static final String NAME = "permission_flags";

    private SharedPreferences prefs;

    public void init(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The stored flag, or null when it was never set. */
    public Object get(String key) {
        return prefs.contains(key) ? prefs.getBoolean(key, false) : null;
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
