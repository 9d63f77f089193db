package unnamed;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

/**
 * mmkv存储
 *
 */

public class MmkvStore {

    private static MMKV store = MMKV.mmkvWithID(StringDecoder.decode(""), MMKV.MULTI_PROCESS_MODE);

    public static void clear() {
        store.clearAll();
    }

    public static void remove(String key) {
        store.remove(key);
    }

    public static String getString(String key) {
        return getStringOrDefault(key, "");
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        return store.decodeString(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return getBooleanOrDefault(key, false);
    }

    public static boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return store.decodeBool(key, defaultValue);
    }

    public static int getInt(String key) {
        return getIntOrDefault(key, 0);
    }

    public static int getIntOrDefault(String key, int defaultValue) {
        return store.decodeInt(key, defaultValue);
    }

    public static long getLong(String key) {
        return getLongOrDefault(key, 0);
    }

    public static long getLongOrDefault(String key, long defaultValue) {
        return store.decodeLong(key, defaultValue);
    }

    public static float getFloat(String key) {
        return getFloatOrDefault(key, 0);
    }

    public static double getDouble(String key) {
        return getDoubleOrDefault(key, 0d);
    }

    public static double getDoubleOrDefault(String key, double defaultValue) {
        return store.decodeDouble(key, defaultValue);
    }

    public static float getFloatOrDefault(String key, float defaultValue) {
        return store.decodeFloat(key, defaultValue);
    }

    public static void putString(String key, String value) {
        store.encode(key, value);
    }

    public static void putDouble(String key, double value) {
        store.encode(key,value);
    }

    public static void putBoolean(String key, boolean value) {
        store.encode(key,value);
    }

    public static void putFloat(String key, float value) {
        store.encode(key, value);
    }

    public static void putInteger(String key, Integer value) {
        store.encode(key,value);
    }

    public static void putLong(String key,long value) {
        store.encode(key, value);
    }

    public static <T extends Parcelable> T getParcelable(String key, Class<T> clazz) {
        return store.decodeParcelable(key, clazz);
    }

    public static void putParcelable(String key, Parcelable value) {
        store.encode(key, value);
    }

    public static void removeKeys(String[] keys) {
        store.removeValuesForKeys(keys);
    }

    public static void removeByKey(String key) {
        store.removeValueForKey(key);
    }

}
