package unnamed;

public interface KeyValueHolder<K, V> {
}
