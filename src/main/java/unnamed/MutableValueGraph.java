package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.graph.ElementOrder;

import java.util.Optional;
import java.util.Set;

/**
 * A graph whose edges have associated values.
 */
@Beta
public interface MutableValueGraph<N, V> extends Graph<N> {
    @Override
    Iterable iterateSuccessors(Object node);

    @Override
    Set<N> successorsOf(N node);

    @Override
    Iterable iteratePredecessors(Object node);

    @Override
    Set<N> incomingNodesOf(N node);

    @Override
    Set<NodePair<N>> edges();

    @Override
    boolean hasEdgeBetween(N nodeU, N nodeV);

    @Override
    boolean isDirected();

    @Override
    boolean equals(Object object);

    @Override
    int degreeOf(N node);

    @Override
    ElementOrder<N> nodeOrderOf();

    @Override
    int outDegreeOf(N node);

    @Override
    int hashCode();

    @Override
    boolean allowsLoops();

    @Override
    Set<N> adjacentNodesOf(N node);

    @Override
    Set<NodePair<N>> incidentEdgesOf(N node);

    @Override
    Set<N> nodes();

    @Override
    int inDegreeOf(N node);

    UnvaluedGraph<N> asUnvaluedGraph();

    V putEdgeValue(N nodeU, N nodeV, V edgeValue);

    Optional<V> removeEdge(N nodeU, N nodeV);
}
