package unnamed;

import com.google.common.collect.Multisets;

import java.util.function.BinaryOperator;

/**
 * {@link BinaryOperator} which merges two {@link MergeableMultiset}s via
 * {@link Multisets#p}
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
     * @param target {@link MergeableMultiset} to merge into
     * @param source {@link MergeableMultiset} to merge from
     * @return {@code target} {@link MergeableMultiset} afterwards
     */
    @Override
    public final Object apply(
        final Object target,
        final Object source
    ) {
        MergeableMultiset targetSet = (MergeableMultiset) target;
        Multisets.p(targetSet, (MergeableMultiset) source);
        return targetSet;
    }
}
