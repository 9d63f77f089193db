package unnamed;

import com.google.common.collect.Multiset;

import java.util.function.BinaryOperator;

public final class MultisetMerger implements BinaryOperator<Multiset<Object>> {
    public static final MultisetMerger INSTANCE = new MultisetMerger();

    @Override
    public Multiset<Object> apply(Multiset<Object> lhs, Multiset<Object> rhs) {
        lhs.addAll(rhs);
        return lhs;

    }
}
