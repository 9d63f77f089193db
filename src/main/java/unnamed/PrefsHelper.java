package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * SharedPreferences 管理,获取实例等操作,setter 及时commit
 */
public class PrefsHelper {

    private Context context;
    private SharedPreferences prefs;
    private FlagStore flagStore;
    private SharedPreferences.Editor editor;
    private static PrefsHelper instance = null;

    private PrefsHelper(Context context) {
        initDefault(context);
    }

    public static PrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsHelper(context);
        }
        return instance;
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        try {
            boolean defValue2 = defValue;
            if(flagStore.get(key) == null) {
                return defValue2;
            } else {
                return (Boolean) flagStore.get(key);
            }
        } catch (Exception e) {
            return defValue;
        }
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, Long defValue) {
        return prefs.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void initDefault(Context context) {
        initPrefs(context, null);
    }

    public synchronized void initPrefs(Context context, String name) {
        if (prefs != null || context == null) {
            return;
        }
        if (TextUtils.isEmpty(name)) {
            this.context = context;
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        } else {
            this.context = context;
            prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        flagStore = new FlagStore();
        flagStore.init(context);
    }

    public void putBoolean(String key, boolean value) {
        flagStore.putBoolean(key, value);
    }

    public void putInt2(String key, int value) {
        editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void putLong2(String key, long value) {
        editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString2(String key, String value) {
        editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void release() {
        if (instance != null) {
            instance = null;
        }
        if (context != null) {
            context = null;
        }
        if (prefs != null) {
            prefs = null;
        }
        if (flagStore != null) {
            flagStore = null;
        }
        if (editor != null) {
            editor = null;
        }
    }
}
