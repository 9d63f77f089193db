// Stand-in for NCalendar (com.necer.ncalendar), which no registry serves.
package com.necer.entity;

import org.joda.time.LocalDate;

/**
 * A day with what the calendar shows about it: its lunar date, holidays and solar term. A text
 * the day does not have is empty.
 */
public class CalendarDate {
    public LocalDate localDate;
    public Lunar lunar = new Lunar();
    /** Holiday on a fixed lunar date, e.g. 春节, 中秋节. */
    public String lunarHoliday = "";
    /** Holiday on a fixed solar date, e.g. 元旦, 国庆节. */
    public String solarHoliday = "";
    /** One of the 24 solar terms when it falls on this day, e.g. 立春. */
    public String solarTerm = "";
}
