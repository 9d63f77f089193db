package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ValueHolder<T> {
    @Nullable
    private T value;

    public ValueHolder(@Nullable T value) {
        this.value = value;
    }

    @Nullable
    public final T getValue() {
        return this.value;
    }
}
