package unnamed;

import android.content.Context;
import android.os.SystemClock;

public class SdkInitThrottle {
    private static long lastInitTime;

    public static boolean initIfDue(Context context) {
        try {
            SdkManager.getInstance().init(context);
            long now = SystemClock.elapsedRealtime() / 1000L;
            if (lastInitTime != 0L && now - lastInitTime < 600L) {
                return false;
            }

            lastInitTime = now;
            AdStatsReporter2.report(context);
            return true;
        } catch (Exception e) {
            Logger6.error(e);
            return false;
        }
    }

    public static void setCallback(LogCallback callback) {
        Logger6.setCallback(callback);
    }

    public interface LogCallback {
        void onLog(String msg);
    }
}
