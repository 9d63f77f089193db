package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Multiset;
import com.google.errorprone.annotations.concurrent.LazyInit;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Edge map that also counts its adjacent nodes in a multiset. The multiset is created only when
 * first needed and cached in a soft reference, so it may be cleared under memory pressure.
 */
public final class CountingNodeGraph<N, E> extends EdgeMapGraph<N, E> {

    @LazyInit
    private transient Reference<Multiset<N>> cachedMultiset;

    private CountingNodeGraph(Map<E, N> edgeMap) {
        super(edgeMap);
    }

    /**
     * 获取给定对象的节点多重集合
     */
    public static <N, E> Multiset<N> multisetOf(CountingNodeGraph<N, E> countingNodeGraph) {
        return countingNodeGraph.getMultiset();
    }

    private Multiset<N> getMultiset() {
        Multiset<N> result = dereference(cachedMultiset);
        if (result == null) {
            result = HashMultiset.create(map.values());
            cachedMultiset = new SoftReference<>(result);
        }
        return result;
    }

    private static <T> T dereference(Reference<T> reference) {
        return (reference == null) ? null : reference.get();
    }

    public static <N, E> CountingNodeGraph<N, E> createEmpty() {
        return new CountingNodeGraph<N, E>(new HashMap<E, N>(2, 1.0f));
    }

    public static <N, E> CountingNodeGraph<N, E> copyOf(Map<E, N> edgeMap) {
        return new CountingNodeGraph<N, E>(ImmutableMap.copyOf(edgeMap));
    }

    @Override
    public Set<N> nodes() {
        return Collections.unmodifiableSet(multisetOf(this).elementSet());
    }

    @Override
    public N getNodeForEdge(E edge, boolean addIfAbsent) {
        return addIfAbsent ? null : removeEdge(edge);
    }

    @Override
    public void addEdge(E edge, N node) {
        super.addEdge(edge, node);
        Multiset<N> multiset = dereference(cachedMultiset);
        if (multiset != null) {
            Preconditions.checkState(multiset.add(node));
        }
    }

    @Override
    public void addEdgeIfNeeded(E edge, N node, boolean edgePresent) {
        if (!edgePresent) {
            addEdge(edge, node);
        }
    }

    @Override
    public N removeEdge(E edge) {
        N result = super.removeEdge(edge);
        Multiset<N> multiset = dereference(cachedMultiset);
        if (multiset != null) {
            Preconditions.checkState(multiset.remove(result));
        }
        return result;
    }

    @Override
    public Set<E> edgesOf(final N node) {
        return new NodeEdgeView<E>(map, node) {
            @Override
            public int size() {
                return multisetOf(CountingNodeGraph.this).count(node);
            }
        };
    }
}
