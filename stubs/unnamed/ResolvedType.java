// Stand-in for kotlin-reflect's resolved type as these pieces name it.
package unnamed;

public interface ResolvedType {
}
