package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;

import java.util.AbstractSet;
import java.util.Map;

public final class SingleValueSet<E> extends AbstractSet<E> {
   private final Map<?, E> map;
   private final Object key;

   public SingleValueSet(Map<?, E> map, Object key) {
      this.map = Preconditions.checkNotNull(map);
      this.key = Preconditions.checkNotNull(key);
   }

   private E getValue() {
      return this.map.get(this.key);
   }

   public UnmodifiableIterator<E> iterator() {
      E value = this.getValue();
      return value == null ? ImmutableSet.<E>of().iterator() : Iterators.singletonIterator(value);
   }

   public boolean contains(Object object) {
      E value = this.getValue();
      return value != null && value.equals(object);
   }

   public int size() {
      return this.getValue() == null ? 0 : 1;
   }
}
