package unnamed;

import android.util.Log;

/**
 * The log of the file-lock and trace helpers: messages and errors to logcat under one tag.
 */
public final class LogManager {

    private static final String TAG = "LogManager";
    private static final LogManager INSTANCE = new LogManager();

    private LogManager() {
    }

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public void log(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public void logMessage(String message) {
        Log.w(TAG, message);
    }

    public void logException(Throwable t) {
        Log.e(TAG, t.toString(), t);
    }

    public void logError(Throwable t) {
        logException(t);
    }

    public void error(Throwable t, String format, Object... args) {
        Log.e(TAG, String.format(format, args), t);
    }
}
