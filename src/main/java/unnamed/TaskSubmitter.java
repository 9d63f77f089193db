/*
 * Exposes each submit overload as a static call that takes the executor explicitly, with results
 * typed as raw Future.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Static adapters that forward to the matching submit overload on the executor.
 */
public final class TaskSubmitter {
    public static Future submitRunnable(ListeningExecutorService taskExecutor, Runnable runnable) {
        return taskExecutor.submit(runnable);
    }

    /**
     * The Future yields the given object once the runnable finishes.
     */
    public static Future submitRunnableWithResult(ListeningExecutorService taskExecutor, Runnable runnable, Object object) {
        return taskExecutor.submit(runnable, object);
    }

    public static Future submitCallable(ListeningExecutorService taskExecutor, Callable callable) {
        return taskExecutor.submit(callable);
    }
}
