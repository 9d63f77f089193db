// Stand-in for the holiday and lunar helpers of NCalendar (com.necer.ncalendar, kept under its
// shrunk package), which no registry serves.
package unnamed;

import android.icu.util.ChineseCalendar;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * What the calendar shows about a day: its lunar date (from the system's Chinese calendar),
 * lunar and solar holidays, the solar term, and the official days off and make-up working days.
 */
public final class HolidayUtil {

    /** Official days off (yyyy-MM-dd). */
    private static final List<String> REST_DAYS = Collections.unmodifiableList(Arrays.asList(
            "2024-01-01",
            "2024-02-10", "2024-02-11", "2024-02-12", "2024-02-13", "2024-02-14", "2024-02-15", "2024-02-16", "2024-02-17",
            "2024-04-04", "2024-04-05", "2024-04-06",
            "2024-05-01", "2024-05-02", "2024-05-03", "2024-05-04", "2024-05-05",
            "2024-06-08", "2024-06-09", "2024-06-10",
            "2024-09-15", "2024-09-16", "2024-09-17",
            "2024-10-01", "2024-10-02", "2024-10-03", "2024-10-04", "2024-10-05", "2024-10-06", "2024-10-07",
            "2025-01-01",
            "2025-01-28", "2025-01-29", "2025-01-30", "2025-01-31", "2025-02-01", "2025-02-02", "2025-02-03", "2025-02-04",
            "2025-04-04", "2025-04-05", "2025-04-06",
            "2025-05-01", "2025-05-02", "2025-05-03", "2025-05-04", "2025-05-05",
            "2025-05-31", "2025-06-01", "2025-06-02",
            "2025-10-01", "2025-10-02", "2025-10-03", "2025-10-04", "2025-10-05", "2025-10-06", "2025-10-07", "2025-10-08"));

    /** Weekend days that are official working days to make up for days off (yyyy-MM-dd). */
    private static final List<String> WORK_DAYS = Collections.unmodifiableList(Arrays.asList(
            "2024-02-04", "2024-02-18", "2024-04-07", "2024-04-28", "2024-05-11", "2024-09-14", "2024-09-29", "2024-10-12",
            "2025-01-26", "2025-02-08", "2025-04-27", "2025-09-28", "2025-10-11"));

    private static final Map<String, String> SOLAR_HOLIDAYS = new HashMap<>();
    private static final Map<String, String> LUNAR_HOLIDAYS = new HashMap<>();

    static {
        SOLAR_HOLIDAYS.put("1-1", "元旦");
        SOLAR_HOLIDAYS.put("2-14", "情人节");
        SOLAR_HOLIDAYS.put("3-8", "妇女节");
        SOLAR_HOLIDAYS.put("3-12", "植树节");
        SOLAR_HOLIDAYS.put("4-1", "愚人节");
        SOLAR_HOLIDAYS.put("5-1", "劳动节");
        SOLAR_HOLIDAYS.put("5-4", "青年节");
        SOLAR_HOLIDAYS.put("6-1", "儿童节");
        SOLAR_HOLIDAYS.put("7-1", "建党节");
        SOLAR_HOLIDAYS.put("8-1", "建军节");
        SOLAR_HOLIDAYS.put("9-10", "教师节");
        SOLAR_HOLIDAYS.put("10-1", "国庆节");
        SOLAR_HOLIDAYS.put("12-24", "平安夜");
        SOLAR_HOLIDAYS.put("12-25", "圣诞节");

        LUNAR_HOLIDAYS.put("1-1", "春节");
        LUNAR_HOLIDAYS.put("1-15", "元宵节");
        LUNAR_HOLIDAYS.put("2-2", "龙抬头");
        LUNAR_HOLIDAYS.put("5-5", "端午节");
        LUNAR_HOLIDAYS.put("7-7", "七夕");
        LUNAR_HOLIDAYS.put("7-15", "中元节");
        LUNAR_HOLIDAYS.put("8-15", "中秋节");
        LUNAR_HOLIDAYS.put("9-9", "重阳节");
        LUNAR_HOLIDAYS.put("12-8", "腊八节");
        LUNAR_HOLIDAYS.put("12-23", "小年");
    }

    private static final String[] MONTH_NAMES = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** The 24 solar terms from 小寒, two a month from January. */
    private static final String[] SOLAR_TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分",
            "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑",
            "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    /** The day-of-month constants of the 21st-century solar-term formula, in the order above. */
    private static final double[] SOLAR_TERM_C = {5.4055, 20.12, 3.87, 18.73, 5.63, 20.646,
            4.81, 20.1, 5.52, 21.04, 5.678, 21.37, 7.108, 22.83, 7.5, 23.13,
            7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94};

    private HolidayUtil() {
    }

    public static List<String> getRestDays() {
        return REST_DAYS;
    }

    public static List<String> getWorkDays() {
        return WORK_DAYS;
    }

    public static CalendarDate getCalendarDate(LocalDate date) {
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.localDate = date;
        calendarDate.lunar = getLunar(date);
        Lunar lunar = calendarDate.lunar;
        if (!lunar.isLeap) {
            String holiday = LUNAR_HOLIDAYS.get(lunar.lunarMonth + "-" + lunar.lunarDay);
            if (holiday == null && lunar.lunarMonth == 12 && getLunar(date.plusDays(1)).lunarMonth == 1) {
                holiday = "除夕";
            }
            calendarDate.lunarHoliday = holiday == null ? "" : holiday;
        }
        String solarHoliday = SOLAR_HOLIDAYS.get(date.getMonthOfYear() + "-" + date.getDayOfMonth());
        calendarDate.solarHoliday = solarHoliday == null ? "" : solarHoliday;
        calendarDate.solarTerm = getSolarTerm(date);
        return calendarDate;
    }

    private static Lunar getLunar(LocalDate date) {
        ChineseCalendar chinese = new ChineseCalendar();
        Calendar solar = Calendar.getInstance();
        solar.clear();
        solar.set(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth(), 12, 0);
        chinese.setTimeInMillis(solar.getTimeInMillis());

        Lunar lunar = new Lunar();
        lunar.lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        lunar.lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        lunar.isLeap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        lunar.lunarMonthStr = (lunar.isLeap ? "闰" : "") + MONTH_NAMES[lunar.lunarMonth - 1];
        lunar.lunarDayStr = dayName(lunar.lunarDay);
        lunar.lunarOnDrawStr = lunar.lunarDay == 1 ? lunar.lunarMonthStr : lunar.lunarDayStr;
        return lunar;
    }

    private static String dayName(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10] + DIGITS[day % 10];
    }

    /** The solar term that falls on this day, or an empty text. */
    private static String getSolarTerm(LocalDate date) {
        int year = date.getYear();
        if (year < 2001 || year > 2099) {
            return "";
        }
        int month = date.getMonthOfYear();
        int y = year % 100;
        for (int i = (month - 1) * 2; i < month * 2; i++) {
            int leapCount = (i < 4 ? y - 1 : y) / 4;
            int day = (int) (y * 0.2422 + SOLAR_TERM_C[i]) - leapCount;
            if (day == date.getDayOfMonth()) {
                return SOLAR_TERMS[i];
            }
        }
        return "";
    }
}
