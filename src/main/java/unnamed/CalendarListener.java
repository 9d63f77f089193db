package unnamed;

import com.necer.calendar.BaseCalendar;

import java.util.List;

import org.joda.time.LocalDate;

public interface CalendarListener {
    void onDatesChanged(final BaseCalendar calendarView, final LocalDate localDate, final List<LocalDate> list);
}
