package unnamed;

import java.util.Set;

public final class MultisetKt {
  public static Set asSet(final CountedSet $this$asSet) {
    return $this$asSet.elementSet();
  }
}
