package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class TimeStore {

    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    private static long serverTimeBase = Integer.MIN_VALUE;
    private static long elapsedTimeBase = Integer.MIN_VALUE;


    public static long getServerTime() {
        if (serverTimeBase == Integer.MIN_VALUE || elapsedTimeBase == Integer.MIN_VALUE) {
            return System.currentTimeMillis();
        }
        return serverTimeBase + (SystemClock.elapsedRealtime() - elapsedTimeBase);
    }


    public static boolean isSameTimeBucket(long ts1, long ts2) {
        long days1 = ts1 / ONE_DAY_MILLIS * ONE_DAY_MILLIS;
        long days2 = ts2 / ONE_DAY_MILLIS * ONE_DAY_MILLIS;
        if (ts1 % ONE_DAY_MILLIS / ONE_HOUR_MILLIS >= 16) {
            days1 += ONE_DAY_MILLIS;
        }
        if (ts2 % ONE_DAY_MILLIS / ONE_HOUR_MILLIS >= 16) {
            days2 += ONE_DAY_MILLIS;
        }

        return days1 == days2;
    }


    public static void setServerTime(long serverTime) {
        serverTimeBase = serverTime;
        elapsedTimeBase = SystemClock.elapsedRealtime();
    }
}
