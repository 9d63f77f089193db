package unnamed;

import com.google.common.annotations.Beta;

import java.util.concurrent.Executor;

/**
 * The default {@code EventBus} implementation.
 */
@Beta
public class DefaultEventBus extends BaseEventBus {

    /**
     * Creates a new EventBus with the given {@code identifier}.
     */
    public DefaultEventBus(String identifier, Executor executor) {
        super(identifier, executor, Dispatchers.defaultDispatcher(), BaseEventBus.ExceptionHandler.INSTANCE);
    }

    public DefaultEventBus(Executor executor, EventErrorHandler errorHandler) {
        super("default", executor, Dispatchers.defaultDispatcher(), errorHandler);
    }

    /**
     * Creates a new EventBus named "default".
     */
    public DefaultEventBus(Executor executor) {
        super("default", executor, Dispatchers.defaultDispatcher(), BaseEventBus.ExceptionHandler.INSTANCE);
    }
}
