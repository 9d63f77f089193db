package unnamed;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils2 {

    public static int daysBetween(Date DateA, Date DateB) {
        int spanDay = (int) ((DateB.getTime() - DateA.getTime()) / 86400000);
        return spanDay;
    }

    /** 获取一天的分钟部分（去掉小时） */
    public static String getMinutePart(long timeMillisec) {
        long mills = timeMillisec - (timeMillisec / (24 * 60 * 60L * 1000))
                * (24 * 60 * 60L * 1000);
        mills = mills - ((mills / (60 * 60L * 1000)) * (60 * 60L * 1000));
        return String.valueOf(mills / (60L * 1000));
    }

    public static String getFirstToken(String orig) {
        String[] toks = orig.split(" ");
        return toks[0];
    }

    public static String getCurrentDateTime() {
        Date dt = new Date();
        SimpleDateFormat formater = new SimpleDateFormat(StringDecoder.decode(""));
        return formater.format(dt);
    }

    public static String getCurrentDate() {
        Date dt = new Date();
        SimpleDateFormat formater = new SimpleDateFormat(StringDecoder.decode(""));
        return formater.format(dt);
    }

    public static String formatDate(Date date) {
        SimpleDateFormat formater = new SimpleDateFormat(StringDecoder.decode(""));
        return formater.format(date);
    }

    public static String getCurrentTimestamp() {
        Date dt = new Date();
        SimpleDateFormat formater = new SimpleDateFormat(StringDecoder.decode(""));
        return formater.format(dt);
    }

    public static boolean isSameDay(long timeMillis1, long timeMillis2) {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
        String date1 = format.format(timeMillis1);
        String date2 = format.format(timeMillis2);
        if (date1.equals(date2)) {
            return true;
        }
        return false;
    }

    public static Date parseDateTime(String dtStr) {
        SimpleDateFormat formater = new SimpleDateFormat(StringDecoder.decode(""));
        return formater.parse(dtStr, new ParsePosition(0));
    }

    public static long parseTimeMillis(String dtStr) {
        SimpleDateFormat formater = new SimpleDateFormat(StringDecoder.decode(""));
        return formater.parse(dtStr, new ParsePosition(0)).getTime();
    }

    public static String formatDateTime(long dateInMillis) {
        SimpleDateFormat formater = new SimpleDateFormat(StringDecoder.decode(""));
        return formater.format(new Date(dateInMillis));

    }

    public static Date parseDateFromInt(int date) {
        Date cal = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
            cal = sdf.parse(String.valueOf(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal;
    }
}
