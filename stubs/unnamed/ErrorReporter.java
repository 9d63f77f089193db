// Stand-in for an error-reporting service, which no registry serves: it logs what it is given.
package unnamed;

import android.util.Log;

public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(int type, Throwable error) {
        Log.w(TAG, "type " + type, error);
    }

    public static void reportUm(UmEvent event) {
        Log.w(TAG, String.valueOf(event));
    }
}
