// Stand-in for the device-id cache base of ByteDance's device register, which no registry serves.
package unnamed;

/**
 * A store of strings and string arrays by key.
 */
public abstract class KeyValueStore2 {

    public abstract void writeString(String key, String value);

    public abstract void writeArray(String key, String[] values);

    public abstract String readString(String key);

    public abstract String[] readArray(String key);

    /** A store that keeps more than what it writes itself removes the rest here. */
    public void removeKey(String key) {
    }
}
