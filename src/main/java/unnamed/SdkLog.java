package unnamed;

import android.util.Log;

/**
 * Debug log of the analytics SDK code.
 */
public final class SdkLog {

    private SdkLog() {
    }

    public static void log(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }
}
