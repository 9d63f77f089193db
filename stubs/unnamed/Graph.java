// Stand-in for Guava's Graph in the member names these pieces use (Guava's own are named otherwise).
package unnamed;

import com.google.common.graph.ElementOrder;

import java.util.Set;

public interface Graph<N> {

    Set<N> nodes();

    Set<NodePair<N>> edges();

    boolean isDirected();

    boolean allowsLoops();

    ElementOrder<N> nodeOrderOf();

    Set<N> adjacentNodesOf(N node);

    Set<N> successorsOf(N node);

    Set<N> incomingNodesOf(N node);

    Set<NodePair<N>> incidentEdgesOf(N node);

    int degreeOf(N node);

    int inDegreeOf(N node);

    int outDegreeOf(N node);

    boolean hasEdgeBetween(N nodeU, N nodeV);

    Iterable iterateSuccessors(Object node);

    Iterable iteratePredecessors(Object node);
}
