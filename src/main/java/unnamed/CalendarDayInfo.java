package unnamed;

import android.icu.util.ChineseCalendar;

import com.necer.entity.CalendarDate;

import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.LocalDate;

/**
 * What the almanac shows about one day: the solar date, its week, the lunar date and the
 * stem-branch (干支) names of its year, month and day.
 */
public final class CalendarDayInfo {
    private static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] WEEK_NAMES = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    /** The solar terms that start the twelve stem-branch months, from 寅 month on. */
    private static final String[] MONTH_START_TERMS = {"立春", "惊蛰", "清明", "立夏", "芒种", "小暑",
            "立秋", "白露", "寒露", "立冬", "大雪", "小寒"};
    /** Usual day of those terms in February, March, ... December, January. */
    private static final int[] MONTH_START_DAYS = {4, 6, 5, 6, 6, 7, 8, 8, 8, 7, 7, 6};

    private final int year;
    private final int month;
    private final int weekOfYear;
    private final String weekName;
    private final String lunarMonthPart;
    private final String lunarDayPart;
    private final String ganzhiYear;
    private final String lunarMonth;
    private final String lunarDay;

    public CalendarDayInfo(LocalDate date) {
        year = date.getYear();
        month = date.getMonthOfYear();
        weekOfYear = date.getWeekOfWeekyear();
        weekName = WEEK_NAMES[date.getDayOfWeek() - DateTimeConstants.MONDAY];
        CalendarDate calendarDate = HolidayUtil.getCalendarDate(date);
        lunarMonthPart = calendarDate.lunar.lunarMonthStr;
        lunarDayPart = calendarDate.lunar.lunarDayStr;
        ganzhiYear = ganzhi(lunarCycleYear(date) - 1) + "年";
        lunarMonth = ganzhiMonth(date) + "月";
        lunarDay = ganzhiDay(date) + "日";
    }

    private static String ganzhi(int index) {
        int i = ((index % 60) + 60) % 60;
        return STEMS[i % 10] + BRANCHES[i % 12];
    }

    /** Year of the 60-year cycle (1 is 甲子) of the lunar year the day is in. */
    private static int lunarCycleYear(LocalDate date) {
        ChineseCalendar chinese = new ChineseCalendar();
        Calendar solar = Calendar.getInstance();
        solar.clear();
        solar.set(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth(), 12, 0);
        chinese.setTimeInMillis(solar.getTimeInMillis());
        return chinese.get(ChineseCalendar.YEAR);
    }

    /** The day's stem-branch: 2000-01-01 was 戊午, number 54 of the cycle. */
    private static String ganzhiDay(LocalDate date) {
        long days = new Duration(new LocalDate(2000, 1, 1).toDateTimeAtStartOfDay(DateTimeZone.UTC),
                date.toDateTimeAtStartOfDay(DateTimeZone.UTC)).getStandardDays();
        return ganzhi((int) ((54 + days) % 60));
    }

    /**
     * The month's stem-branch. Stem-branch months start at a solar term (立春 starts 寅 month),
     * and the stem of 寅 month follows the stem of the year that starts at 立春.
     */
    private static String ganzhiMonth(LocalDate date) {
        int monthIndex = -1;
        LocalDate day = date;
        for (int i = 0; i < 35 && monthIndex < 0; i++, day = day.minusDays(1)) {
            String term = HolidayUtil.getCalendarDate(day).solarTerm;
            for (int m = 0; m < MONTH_START_TERMS.length; m++) {
                if (MONTH_START_TERMS[m].equals(term)) {
                    monthIndex = m;
                    break;
                }
            }
        }
        if (monthIndex < 0) {
            // no term table for the year: take the usual days of the terms
            int solarMonth = date.getMonthOfYear();
            int m = (solarMonth + 10) % 12;
            monthIndex = date.getDayOfMonth() >= MONTH_START_DAYS[m] ? m : (m + 11) % 12;
        }
        // the year starting at 立春: January and the days before 立春 belong to the year before
        int termYear = date.getYear();
        if (date.getMonthOfYear() == 1 || (date.getMonthOfYear() == 2 && monthIndex == 11)) {
            termYear--;
        }
        int yearStem = ((termYear - 4) % 10 + 10) % 10;
        int stem = (yearStem % 5 * 2 + 2 + monthIndex) % 10;
        int branch = (2 + monthIndex) % 12;
        return STEMS[stem] + BRANCHES[branch];
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getWeekOfYear() {
        return weekOfYear;
    }

    public String getWeekName() {
        return weekName;
    }

    /** Lunar month name, e.g. 正月. */
    public String getLunarMonthPart() {
        return lunarMonthPart;
    }

    /** Lunar day name, e.g. 初一. */
    public String getLunarDayPart() {
        return lunarDayPart;
    }

    /** Stem-branch year, e.g. 甲辰年. */
    public String getGanzhiYear() {
        return ganzhiYear;
    }

    /** Stem-branch month, e.g. 丙寅月. */
    public String getLunarMonth() {
        return lunarMonth;
    }

    /** Stem-branch day, e.g. 戊午日. */
    public String getLunarDay() {
        return lunarDay;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%d-%d %s%s %s%s%s", year, month, lunarMonthPart, lunarDayPart,
                ganzhiYear, lunarMonth, lunarDay);
    }
}
