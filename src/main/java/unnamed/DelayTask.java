package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread (now, posted or delayed) or on a background thread.
 */
public class DelayTask {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Runs the task on the main thread: at once when already there, unless {@code forcePost}
     * asks to post it behind the waiting work.
     */
    public static void postToUiThread(Runnable task, boolean forcePost) {
        if (isMainThread() && !forcePost) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runInUiThread(Runnable task) {
        postToUiThread(task, false);
    }

    public static void runOnMainThread(Runnable task) {
        postToUiThread(task, false);
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void execute(Runnable task) {
        WORKER.execute(task);
    }

    public static void runInBackground(Runnable task) {
        WORKER.execute(task);
    }

    public static void runOnWorkThread(Runnable task) {
        WORKER.execute(task);
    }
}
