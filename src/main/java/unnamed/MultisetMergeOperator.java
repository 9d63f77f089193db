package unnamed;

import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;

import java.util.function.BinaryOperator;

/**
 * {@link BinaryOperator} which merges two {@link Multiset}s, as the combiner of
 * {@link Multisets#toMultiset} does
 *
 */
public final class MultisetMergeOperator
    implements BinaryOperator {

    /**
     * Singleton instance of this class.
     */
    public static final MultisetMergeOperator INSTANCE =
        new MultisetMergeOperator();

    /**
     * Merges {@code source} into {@code target} and return {@code
     * target}.
     *
     * @param target {@link Multiset} to merge into
     * @param source {@link Multiset} to merge from
     * @return {@code target} {@link Multiset} afterwards
     */
    @Override
    public final Object apply(
        final Object target,
        final Object source
    ) {
        Multiset targetSet = (Multiset) target;
        targetSet.addAll((Multiset) source);
        return targetSet;
    }
}
