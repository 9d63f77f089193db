package unnamed;

import java.util.Calendar;

/**
 * The server's clock as far as the app knows it (the offset of the last server time received),
 * for telling whether two moments fall on the same day.
 */
public final class ServerClock {

    private static long offsetMillis;

    private ServerClock() {
    }

    /**
     * Takes the server time (ms) of a reply.
     */
    public static void setServerTime(long serverTimeMillis) {
        if (serverTimeMillis > 0) {
            offsetMillis = serverTimeMillis - System.currentTimeMillis();
        }
    }

    /**
     * Whether the two local times (ms) fall on the same day of the server's clock.
     */
    public static boolean isSameTimeBucket(long firstMillis, long secondMillis) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(firstMillis + offsetMillis);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(secondMillis + offsetMillis);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
