// Stand-in for Guava's AbstractDirectedNetworkConnections (package-private there): a node's edges mapped to their other ends.
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.Set;

public abstract class EdgeMapGraph<N, E> {

    protected final Map<E, N> map;

    protected EdgeMapGraph(Map<E, N> map) {
        this.map = map;
    }

    public abstract Set<N> nodes();

    public abstract Set<E> edgesOf(N node);

    public abstract N getNodeForEdge(E edge, boolean addIfAbsent);

    public abstract void addEdgeIfNeeded(E edge, N node, boolean edgePresent);

    public void addEdge(E edge, N node) {
        Preconditions.checkState(map.put(edge, node) == null);
    }

    public N removeEdge(E edge) {
        return Preconditions.checkNotNull(map.remove(edge));
    }
}
