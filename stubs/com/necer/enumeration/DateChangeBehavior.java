// Stand-in for NCalendar (com.necer.ncalendar), which no registry serves.
package com.necer.enumeration;

/**
 * What made the calendar's selected date change.
 */
public enum DateChangeBehavior {
    /** The calendar was set up. */
    INITIALIZE,
    /** The user turned the page to another month. */
    PAGE,
    /** The user tapped a day. */
    CLICK,
    /** The user tapped a day of the previous or next month, which turned the page. */
    CLICK_PAGE,
    /** The code jumped to a date. */
    API
}
