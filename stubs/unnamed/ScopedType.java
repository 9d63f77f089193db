// Stand-in for kotlin-reflect's scoped type as these pieces name it.
package unnamed;

public interface ScopedType {
}
