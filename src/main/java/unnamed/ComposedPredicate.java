package unnamed;

public final class ComposedPredicate
    implements FilterPredicate {

  public final FilterPredicate first;
  public final FilterPredicate second;

  public ComposedPredicate(FilterPredicate first, FilterPredicate second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public FilterPredicate and(FilterPredicate other) {
    return PredicateUtils.and(this, other);
  }

  @Override
  public FilterPredicate or(FilterPredicate other) {
    return PredicateUtils.or(this, other);
  }

  @Override
  public FilterPredicate negate() {
    return PredicateUtils.negate(this);
  }

  @Override
  public final boolean test(Object t) {
    return PredicateUtils.test(first, second, t);
  }
}
