// Stand-in for NCalendar (com.necer.ncalendar), which no registry serves.
package com.necer.enumeration;

/**
 * Whether a foldable calendar shows the whole month or one week.
 */
public enum CalendarState {
    MONTH,
    WEEK
}
