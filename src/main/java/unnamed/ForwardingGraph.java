package unnamed;

import com.google.common.graph.ElementOrder;

import java.util.Set;

/** An implementation of {@link Graph} that forwards its method calls to another graph. */
public abstract class ForwardingGraph<N> extends AbstractGraph<N> {
  /** Returns the graph to which this graph is delegating. */
  public abstract Graph<N> delegate();

  @Override
  public Set<N> nodes() {
    return delegate().nodes();
  }

  @Override
  public boolean isDirected() {
    return delegate().isDirected();
  }

  @Override
  public boolean allowsLoops() {
    return delegate().allowsLoops();
  }

  @Override
  public ElementOrder<N> nodeOrderOf() {
    return delegate().nodeOrderOf();
  }

  @Override
  public Set<N> adjacentNodesOf(N node) {
    return delegate().adjacentNodesOf(node);
  }

  @Override
  public Set<N> successorsOf(N node) {
    return delegate().successorsOf(node);
  }

  @Override
  public Set<N> incomingNodesOf(N node) {
    return delegate().incomingNodesOf(node);
  }

  @Override
  public int degreeOf(N node) {
    return delegate().degreeOf(node);
  }

  @Override
  public int outDegreeOf(N node) {
    return delegate().outDegreeOf(node);
  }

  @Override
  public int inDegreeOf(N node) {
    return delegate().inDegreeOf(node);
  }

  @Override
  public boolean hasEdgeBetween(N nodeU, N nodeV) {
    return delegate().hasEdgeBetween(nodeU, nodeV);
  }

  @Override
  public long edgeCount() {
    return delegate().edges().size();
  }

  @Override
  public Iterable iterateSuccessors(Object node) {
    return successorsOf((N) node);
  }

  @Override
  public Iterable iteratePredecessors(Object node) {
    return incomingNodesOf((N) node);
  }

}
