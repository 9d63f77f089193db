/*
 * Thread and task helpers: constant callables, an AsyncCallable that submits to an executor each
 * time it is called, and wrappers that rename the running thread while a task runs. Renaming goes
 * through setThreadNameQuietly, which swallows SecurityException so a denied rename never stops
 * the task. The old name is restored in finally only if the rename succeeded.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;

@GwtCompatible(emulated = true)
public final class Threads {
    private Threads() {}

    /**
     * True means the name was actually changed, which tells callers whether a restore is needed.
     */
    public static boolean trySetThreadName(String threadName, Thread thread) {
        return setThreadNameQuietly(threadName, thread);
    }

    @GwtIncompatible @Beta
    public static <T> AsyncCallable<T> listenOn(final Callable<T> callable, final ListeningExecutorService executor) {
        Preconditions.checkNotNull(callable);
        Preconditions.checkNotNull(executor);
        // Each call submits the callable again, so calling twice runs the task twice and gives two
        // separate futures.
        return new AsyncCallable<T>() {

            @Override
            public ListenableFuture<T> call() throws Exception {
                return executor.submit(callable);
            }
        };
    }

    /**
     * Returns the same captured value on every call and never throws.
     */
    public static <T> Callable<T> callableOf(final T value) {
        return new Callable<T>() {

            @Override
            public T call() {
                return value;
            }
        };
    }

    @GwtIncompatible
    public static Runnable renamingRunnable(final Runnable runnable, final Supplier<String> nameSupplier) {
        Preconditions.checkNotNull(nameSupplier);
        Preconditions.checkNotNull(runnable);
        return new Runnable() {

            @Override
            public void run() {
                Thread currentThread = Thread.currentThread();
                // The old name is read before renaming so that finally can put it back even when
                // the task throws.
                String oldName = currentThread.getName();
                boolean renamed = Threads.trySetThreadName(nameSupplier.get(), currentThread);
                try {
                    runnable.run();
                }
                finally {
                    // Restores only after a successful rename; if setName was denied, the name
                    // never changed.
                    if (renamed) {
                        Threads.trySetThreadName(oldName, currentThread);
                    }
                }
            }
        };
    }

    @GwtIncompatible
    public static <T> Callable<T> renamingCallable(final Callable<T> callable, final Supplier<String> nameSupplier) {
        Preconditions.checkNotNull(nameSupplier);
        Preconditions.checkNotNull(callable);
        return new Callable<T>() {

            @Override
            public T call() throws Exception {
                Thread currentThread = Thread.currentThread();
                String oldName = currentThread.getName();
                // nameSupplier is queried once per call, so each run may get a fresh name.
                boolean renamed = Threads.trySetThreadName(nameSupplier.get(), currentThread);
                try {
                    T t = callable.call();
                    return t;
                }
                finally {
                    if (renamed) {
                        Threads.trySetThreadName(oldName, currentThread);
                    }
                }
            }
        };
    }

    @GwtIncompatible
    private static boolean setThreadNameQuietly(String threadName, Thread thread) {
        try {
            thread.setName(threadName);
            return true;
        }
        catch (SecurityException securityException) {
            return false;
        }
    }
}
