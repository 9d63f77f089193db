package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands each pushed item to its consumer, one after another on the queue's own thread.
 */
public class EventQueue<T> {

    public static class Builder<T> {
        public Consumer<T> consumer;
    }

    public interface Consumer<T> {
        void accept(T item);
    }

    private final Consumer<T> consumer;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public EventQueue(Builder<T> builder) {
        consumer = builder.consumer;
    }

    public void push(T item) {
        executor.execute(() -> consumer.accept(item));
    }
}
