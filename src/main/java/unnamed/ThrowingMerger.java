package unnamed;

import java.util.function.BinaryOperator;

/** {@link BinaryOperator} that rejects two values for one table cell and never returns a result. */
public final class ThrowingMerger<V> implements BinaryOperator<V> {
  public static final ThrowingMerger<Object> INSTANCE = new ThrowingMerger<Object>();

  @Override
  public V apply(V u, V v) {
    throw new IllegalStateException("Conflicting values " + u + " and " + v);
  }
}
