// Stand-in for Guava's Multimap type as these pieces name it.
package unnamed;

public interface KeyValueCollection<K, V> {

    KeyCollection keys();
}
