// Stand-in for an error-reporting library, which no registry serves: it logs what it is given.
package unnamed;

import android.util.Log;

public final class ErrorReportingUtils {

    private ErrorReportingUtils() {
    }

    public static void report(ErrorEvent event) {
        Log.w("ErrorReporting", String.valueOf(event));
    }
}
