// Stand-in for the day painter interface of NCalendar (com.necer.ncalendar, kept under its shrunk
// name), which no registry serves.
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * Draws one day cell of the calendar into {@code rect}. {@code selectedDates} holds the days
 * selected now.
 */
public interface CalendarDay {

    /** Draws today. */
    void drawSolidDay(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selectedDates);

    /** Draws a day of the month shown, other than today. */
    void drawStrokeDay(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selectedDates);

    /** Draws a day of the previous or next month that fills the first or last week. */
    void drawDimStrokeDay(Canvas canvas, RectF rect, LocalDate date, List<LocalDate> selectedDates);

    /** Draws a day outside the range the calendar can select. */
    void drawDay(Canvas canvas, RectF rect, LocalDate date);
}
