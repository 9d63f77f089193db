package unnamed;

import java.util.Calendar;

/**
 * Date arithmetic in the device's time zone.
 */
public final class DateUtils3 {

    private DateUtils3() {
    }

    /**
     * Calendar days from one time to the other, never negative: yesterday evening and this
     * morning are one day apart.
     */
    public static int daysBetween(long time1, long time2) {
        long day1 = startOfDay(time1);
        long day2 = startOfDay(time2);
        return (int) Math.round(Math.abs(day1 - day2) / (24d * 60 * 60 * 1000));
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
