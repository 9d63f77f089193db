package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Static adapters that forward to the matching submit_ overload on the executor.
 */
public final class TaskSubmitter {
    public static Future submitRunnable(TaskExecutor taskExecutor, Runnable runnable) {
        return taskExecutor.submit_2(runnable);
    }

    /**
     * The given object is passed along with the runnable for the future's result.
     */
    public static Future submitRunnableWithResult(TaskExecutor taskExecutor, Runnable runnable, Object object) {
        return taskExecutor.submit_3(runnable, object);
    }

    public static Future submitCallable(TaskExecutor taskExecutor, Callable callable) {
        return taskExecutor.submit_4(callable);
    }
}
