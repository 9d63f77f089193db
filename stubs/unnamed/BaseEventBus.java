// Stand-in for Guava's EventBus base in the form these pieces name (Guava's constructor and handler are package-private).
package unnamed;

import java.util.concurrent.Executor;

public class BaseEventBus {

    private final String identifier;
    private final Executor executor;
    private final Executor dispatcher;
    private final EventErrorHandler errorHandler;

    public BaseEventBus(String identifier, Executor executor, Executor dispatcher, EventErrorHandler errorHandler) {
        this.identifier = identifier;
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.errorHandler = errorHandler;
    }

    /** The default handler of a subscriber's exception. */
    public static final class ExceptionHandler implements EventErrorHandler {

        public static final ExceptionHandler INSTANCE = new ExceptionHandler();

        private ExceptionHandler() {
        }
    }
}
