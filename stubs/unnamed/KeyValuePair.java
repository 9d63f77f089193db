// Stand-in for MobTools' name-value pair, which no registry serves.
package unnamed;

public class KeyValuePair<T> {

    public final String name;
    public final T value;

    public KeyValuePair(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
