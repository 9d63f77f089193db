package unnamed;

import android.os.SystemClock;

/**
 * Measures the start-up of the app: the clock starts on the launch page and each start-up step
 * (permissions, account, app config, start config) logs how long after the start it ended and
 * whether it succeeded.
 */
public final class TimingReporter {

    private static final String TAG = "StartupTiming";

    private static long sStartTime;

    private TimingReporter() {
    }

    /**
     * Starts the clock; called when the launch page opens.
     */
    public static void start() {
        sStartTime = SystemClock.elapsedRealtime();
    }

    /**
     * Stops the clock; called once the home page opens.
     */
    public static void reset() {
        sStartTime = 0L;
    }

    /** The permission step ended. */
    public static void logPrimaryStage(boolean success) {
        log("permission", success);
    }

    /** The account step ended. */
    public static void logPrimaryEnd(boolean success) {
        log("account", success);
    }

    /** The app config step ended. */
    public static void logPrimaryElapsed(boolean success) {
        log("app config", success);
    }

    /** The start config step ended. */
    public static void logPrimaryFinal(boolean success) {
        log("start config", success);
    }

    private static void log(String step, boolean success) {
        if (sStartTime == 0L) {
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - sStartTime;
        DebugLog.debugWithTag(TAG, step + (success ? " ok" : " failed") + " after " + elapsed + " ms");
    }
}
