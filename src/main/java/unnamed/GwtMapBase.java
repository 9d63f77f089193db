package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class GwtMapBase<K, V> extends MapBase<K, V> {

}
