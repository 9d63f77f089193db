// Stand-in for a library's untyped predicate, which no registry serves.
package unnamed;

public interface FilterPredicate {

    boolean test(Object t);

    default FilterPredicate and(FilterPredicate other) {
        return PredicateUtils.and(this, other);
    }

    default FilterPredicate or(FilterPredicate other) {
        return PredicateUtils.or(this, other);
    }

    default FilterPredicate negate() {
        return PredicateUtils.negate(this);
    }
}
