package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preferences file, opened once and then read and written.
 */
public class SharedPrefs {

    private final Context context;
    private SharedPreferences prefs;

    public SharedPrefs(Context context) {
        this.context = context;
    }

    public void open(String name, int mode) {
        prefs = context.getSharedPreferences(name, mode);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
