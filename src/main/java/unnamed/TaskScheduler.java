package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs small tasks later on the main thread.
 */
public class TaskScheduler {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }
}
