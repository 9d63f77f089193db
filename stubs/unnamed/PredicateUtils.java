// Stand-in for a library's predicate composition, which no registry serves.
package unnamed;

import java.util.Objects;

public final class PredicateUtils {

    private PredicateUtils() {
    }

    public static FilterPredicate and(FilterPredicate first, FilterPredicate other) {
        return new ComposedPredicate(first, Objects.requireNonNull(other));
    }

    public static FilterPredicate or(FilterPredicate first, FilterPredicate other) {
        Objects.requireNonNull(other);
        return t -> first.test(t) || other.test(t);
    }

    public static FilterPredicate negate(FilterPredicate predicate) {
        return t -> !predicate.test(t);
    }

    /** Both hold; the second is not tested when the first fails. */
    public static boolean test(FilterPredicate first, FilterPredicate second, Object t) {
        return first.test(t) && second.test(t);
    }
}
