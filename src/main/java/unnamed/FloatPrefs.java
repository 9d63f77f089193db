package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Small app-wide settings (texts, numbers, flags) kept in one preferences file.
 */
public class FloatPrefs {

    private static final String PREFS_NAME = "float_prefs";

    private static SharedPreferences prefs(Context context) {
        Context ctx = context != null ? context : Utils.getApp();
        return ctx.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void put(Context context, String key, String value) {
        putString(context, key, value);
    }

    /**
     * Records where the user came from (or what was last done) under the key.
     */
    public static void record(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static float getFloat(String key, float defValue) {
        return prefs(null).getFloat(key, defValue);
    }

    public static void put(String key, Float value) {
        prefs(null).edit().putFloat(key, value).apply();
    }
}
