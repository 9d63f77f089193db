package unnamed;

import kotlin.Lazy;

public interface ReadyValueCallback<T> extends Lazy<T> {

    /**
     * Gets a value indicating whether this instance is ready.
     *
     * @return {@code true} if this instance is ready; otherwise, {@code false}.
     */
    boolean isReady();

}
