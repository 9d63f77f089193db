package unnamed;

import com.google.common.collect.Multiset;

import java.util.Set;

public final class MultisetKt {
  public static Set asSet(final Multiset $this$asSet) {
    return $this$asSet.elementSet();
  }
}
