package unnamed;

import android.util.Log;

public class SdkLogger {

    public static class StatsLogger {

        public static void logEventNoFlag(String tag, String event, Object params1, Object params2, Object params3) {
            logEventRawNoFlag(tag, event, params1, params2, params3, "");
        }

        public static void logEventRawNoFlag(String tag, String event, Object params1, Object params2, Object params3, Object params4) {
            Log.e("U_ROI_AdStats", tag + "# " + event + "(), " + params1 + " " + params2 + " " + params3 + " " + params4);
        }

        public static void logErrorEvent(String tag, String event, Object message, Throwable throwable) {
            Log.e("U_ROI_AdStats", tag + " " + event + " " + message, throwable);
        }
    }

    public static void logEvent(String tag, String event, Object params1) {
        logEventDetail(tag, event, params1, "");
    }

    public static void logEventDetail(String tag, String event, Object params1, Object params2) {
        logEventFull(tag, event, params1, params2, "");
    }

    public static void logEventFull(String tag, String event, Object params1, Object params2, Object params3) {
        logEventRaw(tag, event, params1, params2, params3, "");
    }

    public static void logEventRaw( String tag, String event, Object params1, Object params2, Object params3, Object params4) {
        if (!AppContextProvider.isInitialized()) {
            return;
        }
        Log.e("U_ROI_AdStats", tag + "# " + event + "(), " + params1 + " " + params2 + " " + params3 + " " + params4);
    }

    public static void logEventError(String tag, String event, Object message,  Throwable throwable) {
        if (!AppContextProvider.isInitialized()) {
            return;
        }
        Log.e("U_ROI_AdStats", tag + " " + event + " " + message, throwable);
    }

}
