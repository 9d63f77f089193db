// Stand-in for Guava's MultiEdgesConnecting (package-private there): the edges of a map that lead to one node.
package unnamed;

import com.google.common.collect.AbstractIterator;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public abstract class NodeEdgeView<E> extends AbstractSet<E> {

    private final Map<E, ?> edgeToNode;
    private final Object node;

    public NodeEdgeView(Map<E, ?> edgeToNode, Object node) {
        this.edgeToNode = edgeToNode;
        this.node = node;
    }

    @Override
    public Iterator<E> iterator() {
        final Iterator<? extends Map.Entry<E, ?>> entries = edgeToNode.entrySet().iterator();
        return new AbstractIterator<E>() {
            @Override
            protected E computeNext() {
                while (entries.hasNext()) {
                    Map.Entry<E, ?> entry = entries.next();
                    if (node.equals(entry.getValue())) {
                        return entry.getKey();
                    }
                }
                return endOfData();
            }
        };
    }

    @Override
    public boolean contains(Object edge) {
        return node.equals(edgeToNode.get(edge));
    }
}
