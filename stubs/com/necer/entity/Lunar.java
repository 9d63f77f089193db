// Stand-in for NCalendar (com.necer.ncalendar), which no registry serves.
package com.necer.entity;

/**
 * A day of the Chinese lunar calendar.
 */
public class Lunar {
    /** Whether the month is a leap month. */
    public boolean isLeap;
    /** 1 to 12. */
    public int lunarMonth;
    /** 1 to 30. */
    public int lunarDay;
    /** The month's name, e.g. 正月, 闰四月, 腊月. */
    public String lunarMonthStr;
    /** The day's name, e.g. 初一, 廿三. */
    public String lunarDayStr;
    /** What a calendar cell shows: the month's name on its first day, else the day's name. */
    public String lunarOnDrawStr;
}
