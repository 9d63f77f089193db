package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public interface KeyValueMultimap<K, V> extends KeyValueCollection<K, V>, KeyValueView<K, V> {
    KeyValueView<K, V> view();

    @Override
    KeyCollection keys();
}
