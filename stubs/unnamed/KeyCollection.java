// Stand-in for Guava's Multiset of keys as these pieces name it.
package unnamed;

public interface KeyCollection {
}
