package unnamed;

public abstract class LazyValue<T> {

    public volatile T value;

    public final T get(Object... arguments) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create(arguments);
                }
            }
        }

        return value;
    }

    public abstract T create(Object... arguments);

}
