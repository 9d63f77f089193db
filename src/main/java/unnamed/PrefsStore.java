package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game module's kept settings.
 */
public class PrefsStore {

    private static final String NAME = "cmgame_sdk";

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
