package unnamed;

/**
 * Older name of {@link DelayTask} used by the ad and toast code, with the few extra forms it
 * calls.
 */
public class ThreadUtils extends DelayTask {

    public static void runOnUiThread(Runnable task) {
        runInUiThread(task);
    }

    /**
     * Runs the task on the main thread; see {@link DelayTask#postToUiThread(Runnable, boolean)}.
     */
    public static void runOnUiThread(Runnable task, boolean forcePost) {
        postToUiThread(task, forcePost);
    }

    public static void runAsync(Runnable task) {
        execute(task);
    }

    public static void runOnThread(Runnable task) {
        execute(task);
    }
}
