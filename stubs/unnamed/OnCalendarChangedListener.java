// Stand-in for the date-change listener of NCalendar (com.necer.ncalendar), which no registry serves.
package unnamed;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

/**
 * Told when the calendar's selected date changes.
 */
public interface OnCalendarChangedListener {

    /**
     * @param baseCalendar the calendar page that changed
     * @param year the year shown
     * @param month the month shown, 1 to 12
     * @param localDate the selected date
     * @param dateChangeBehavior what changed it
     */
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
