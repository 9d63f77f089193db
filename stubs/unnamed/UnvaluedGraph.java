// Stand-in for Guava's Graph view of a value graph.
package unnamed;

public interface UnvaluedGraph<N> extends Graph<N> {
}
