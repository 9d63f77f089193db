package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.util.AbstractSet;
import java.util.Map;

public final class SingleValueSet<E> extends AbstractSet<E> {
   private final Map<?, E> map;
   private final Object key;

   public SingleValueSet(Map<?, E> map, Object key) {
      this.map = ArgChecks.checkNotNull(map);
      this.key = ArgChecks.checkNotNull(key);
   }

   private E getValue() {
      return this.map.get(this.key);
   }

   public ReadOnlyIterator<E> iterator() {
      E value = this.getValue();
      return value == null ? ImmutableSet.of().iterator() : Iterators.Y(value);
   }

   public boolean contains(Object object) {
      E value = this.getValue();
      return value != null && value.equals(object);
   }

   public int size() {
      return this.getValue() == null ? 0 : 1;
   }
}
