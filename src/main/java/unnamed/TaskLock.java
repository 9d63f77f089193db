package unnamed;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 通用锁
 *
 */
public interface TaskLock {
    @NotNull
    LockFactory FACTORY = LockFactory.INSTANCE;

    void lock();

    void unlock();

    /**
     * 创建任务到锁的辅助工厂类
     *
     */
    final class LockFactory {

        public static final LockFactory INSTANCE =
            new LockFactory();

        private LockFactory() {

        }

        @NotNull
        public final DisposableTask createTask(@Nullable Runnable task,
            @Nullable UnaryFunction<? super InterruptedException, Unit> interruptedHandler) {
            if (task != null && interruptedHandler != null) {
                return new CallbackTask(task, interruptedHandler);
            } else {
                return new DisposableTask(task);
            }
        }
    }
}
