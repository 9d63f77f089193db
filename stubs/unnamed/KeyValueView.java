// Stand-in for a Guava multimap view type as these pieces name it.
package unnamed;

public interface KeyValueView<K, V> {
}
