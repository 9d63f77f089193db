// Stand-in for Guava's EndpointPair type, the two ends of an edge.
package unnamed;

public interface NodePair<N> {
}
