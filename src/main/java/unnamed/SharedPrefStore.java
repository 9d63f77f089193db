package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * A simple wrapper around {@link SharedPreferences}.
 */
public class SharedPrefStore extends KeyValueStore2 {

    /**
     * Default shared preferences
     */
    public final SharedPreferences defaultPrefs;

    /**
     * Shared preferences holding the device id
     */
    public final SharedPreferences deviceIdPrefs;

    /**
     * @param context   The context
     * @param prefsName The name of the file holding the device id.
     */
    public SharedPrefStore(Context context, String prefsName) {
        if (context == null) {
            throw new IllegalArgumentException("context can't be null");
        }

        defaultPrefs = context.getSharedPreferences("snssdk_openudid", Context.MODE_PRIVATE);
        deviceIdPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    @Override
    public void removeKey(final String key) {
        final SharedPreferences prefs = selectPrefs(key);

        if (prefs != null && prefs.contains(key)) {
            selectPrefs(key).edit().remove(key).apply();
        }

        super.removeKey(key);
    }

    @Override
    public void writeString(final String key, final String value) {
        if (!TextUtils.isEmpty(value)) {
            final SharedPreferences.Editor editor = selectPrefs(key).edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    @Override
    public void writeArray(final String key, final String[] values) {
        if (key != null && values != null) {
            final String content = TextUtils.join("\n", values);

            if (!TextUtils.isEmpty(content)) {
                final SharedPreferences.Editor editor = selectPrefs(key).edit();
                editor.putString(key, content);
                editor.apply();
            }
        }
    }

    @Override
    public String readString(final String key) {
        return selectPrefs(key).getString(key, null);
    }

    @Override
    public String[] readArray(final String key) {
        final String content = selectPrefs(key).getString(key, null);

        if (TextUtils.isEmpty(content)) {
            return null;
        } else {
            return content.split("\n");
        }
    }

    public final SharedPreferences selectPrefs(final String key) {
        if ("device_id".equals(key)) {
            return deviceIdPrefs;
        } else {
            return defaultPrefs;
        }
    }
}
