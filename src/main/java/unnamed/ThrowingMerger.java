package unnamed;

import com.google.common.collect.Tables;

import java.util.function.BinaryOperator;

/** {@link BinaryOperator} that hands both values to {@code Tables.d} and never returns a result. */
public final class ThrowingMerger<V> implements BinaryOperator<V> {
  public static final ThrowingMerger<Object> INSTANCE = new ThrowingMerger<Object>();

  @Override
  public V apply(V u, V v) {
    Tables.d(u, v);
    throw null;
  }
}
