package unnamed;

import android.util.Log;

/**
 * Where the id SDK helpers ({@link Logger5}) print their log lines.
 */
public interface LogPrinter {

    /**
     * Prints to logcat.
     */
    class DefaultPrinter implements LogPrinter {

        public void logDebug(String tag, String msg, Throwable e) {
            Log.d(tag, msg, e);
        }

        public void logError(String tag, String msg, Throwable e) {
            Log.e(tag, msg, e);
        }
    }
}
