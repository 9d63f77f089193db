package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A task that runs at most once: the first {@link #run()} runs it, later calls do nothing.
 */
public class DisposableTask implements Runnable {

    private final AtomicReference<Runnable> task;

    public DisposableTask(Runnable task) {
        this.task = new AtomicReference<>(task);
    }

    @Override
    public void run() {
        Runnable once = task.getAndSet(null);
        if (once != null) {
            once.run();
        }
    }
}
