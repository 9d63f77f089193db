// Stand-in for the key-value pair of the MobTech push SDK's tools (com.mob, not served by any
// registry) that QueryParams uses.
package unnamed;

public class KeyValuePair<T> {
    public final String name;
    public final T value;

    public KeyValuePair(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
