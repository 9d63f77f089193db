package unnamed;

/**
 * Runs named background work (the name tells a task apart in logs) on {@link DelayTask}'s
 * workers.
 */
public class TaskExecutor extends DelayTask {

    public abstract static class NamedTask implements Runnable {
        public abstract String getName();
    }
}
