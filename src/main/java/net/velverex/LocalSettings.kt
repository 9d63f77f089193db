/*
 * Implements ISettings over a single private SharedPreferences file named by the caller. Each
 * write uses its own editor and apply(), which updates memory at once and writes to disk
 * asynchronously, so back-to-back writes are visible to later reads straight away.
 */
package net.velverex

import android.content.Context

internal class LocalSettings(context: Context, name: String): ISettings {
    private val sp = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Reads a native boolean, or an int written by writeInt under the same key, where only
     * ISettings.BOOLEAN_TRUE counts as true, as in the ISettings default.
     */
    override fun readBoolean(key: String, defaultValue: Boolean): Boolean {
        return try {
            sp.getBoolean(key, defaultValue)
        } catch (e: ClassCastException) {
            sp.getInt(key, if (defaultValue) 1 else 0) == ISettings.BOOLEAN_TRUE
        }
    }

    override fun readInt(key: String, defaultValue: Int): Int {
        return sp.getInt(key, defaultValue)
    }

    override fun writeInt(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    /**
     * getLong throws ClassCastException if the key holds another type, such as an int written by
     * writeInt.
     */
    override fun readLong(key: String, defaultValue: Long): Long {
        return sp.getLong(key, defaultValue)
    }

    override fun writeLong(key: String, value: Long) {
        sp.edit().putLong(key, value).apply()
    }

    override fun readString(key: String, defaultValue: String): String {
        // getString's return type is nullable, so the elvis operator guarantees a non-null result.
        return sp.getString(key, defaultValue) ?: defaultValue
    }

    override fun writeString(key: String?, value: String?) {
        // Passing a null value to putString removes the key, so a later readString returns its
        // default.
        sp.edit().putString(key, value).apply()
    }

    override fun remove(key: String) {
        sp.edit().remove(key).apply()
    }

    override fun withPrefix(prefix: String): ISettings {
        throw UnsupportedOperationException()
    }

    /**
     * Wipes every key in this file, including keys written by other code that shares the same
     * name.
     */
    override fun clear() {
        sp.edit().clear().apply()
    }
}
