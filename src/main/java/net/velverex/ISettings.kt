/*
 * Key-value settings contract with int, long and string accessors. By default, booleans are stored
 * as ints, and only BOOLEAN_TRUE (1) counts as true.
 */
package net.velverex

interface ISettings {
    companion object {
        const val BOOLEAN_TRUE = 1
        const val BOOLEAN_FALSE = 0

        const val CONFIG_SEPARATOR = "__"
        const val SUB_CONFIG_SEPARATOR = "_"
        const val VALUE_SEPARATOR = "|"
    }

    fun readInt(key: String, defaultValue : Int): Int
    fun writeInt(key: String, value: Int)

    fun readLong(key: String, defaultValue : Long): Long
    fun writeLong(key: String, value: Long)

    fun readString(key: String, defaultValue: String): String
    fun writeString(key: String?, value: String?)

    fun remove(key: String)
    fun withPrefix(prefix: String): ISettings

    fun clear()

    /**
     * A stored 2 reads as false. The default maps to 1 or 0 before the lookup.
     */
    fun readBoolean(key: String, defaultValue: Boolean) = readInt(key, if(defaultValue) 1 else 0) == BOOLEAN_TRUE
}
