package unnamed;

import com.google.common.collect.ImmutableMultiset;

import java.util.function.BinaryOperator;

public final class MultisetMerger implements BinaryOperator<NodeMultiset> {
    public static final MultisetMerger INSTANCE = new MultisetMerger();

    @Override
    public NodeMultiset apply(NodeMultiset lhs, NodeMultiset rhs) {
        ImmutableMultiset.c(lhs, rhs);
        return lhs;

    }
}
