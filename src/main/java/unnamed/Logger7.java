package unnamed;

import android.util.Log;

public class Logger7 {
    public static abstract class BaseLogger {
        public abstract void print(String tag, String msg);

        public boolean isLoggable(int level) {

            return getLogLevel() <= level;
        }
    }

    public static BaseLogger TO_BE_REFACTORED = LogcatLogger.Holder.INSTANCE;


    public static int getLogLevel() {
        return 4;
    }

    public static void logError(String msg) {
        if (null != msg && TO_BE_REFACTORED.isLoggable(6)) {
            TO_BE_REFACTORED.print("Logger", msg);
        }
    }

    public static final class LogcatLogger extends BaseLogger {
        @Override
        public void print(String tag, String msg) {
            Log.e(tag, msg);
        }


        public static class Holder {
            public static final LogcatLogger INSTANCE = new LogcatLogger();
        }
    }
}
