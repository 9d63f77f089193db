package unnamed;

import android.util.Log;

/**
 * Error log of the data SDK; errors also go to the callback the host set.
 */
public final class Logger6 {

    private static final String TAG = "DataSdk";

    private static SdkInitThrottle.LogCallback callback;

    private Logger6() {
    }

    public static void setCallback(SdkInitThrottle.LogCallback logCallback) {
        callback = logCallback;
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, "error", throwable);
        SdkInitThrottle.LogCallback target = callback;
        if (target != null) {
            target.onLog(Log.getStackTraceString(throwable));
        }
    }
}
