package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The report client's own preferences.
 */
public final class SharedPrefsUtils {

    private SharedPrefsUtils() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("infoc", Context.MODE_PRIVATE);
    }

    public static long getLongValue(String key) {
        return prefs().getLong(key, 0L);
    }

    public static void putLongValue(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
