// Stand-in for NCalendar (com.necer.ncalendar), which no registry serves.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.CalendarDay;
import unnamed.OnCalendarChangedListener;

/**
 * A month calendar on top with the layout's own child views below it.
 */
public class Miui9Calendar extends LinearLayout {

    private final BaseCalendar monthCalendar;

    public Miui9Calendar(Context context) {
        this(context, null);
    }

    public Miui9Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthCalendar = new BaseCalendar(context);
        addView(monthCalendar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCalendarPainter(CalendarDay calendarPainter) {
        monthCalendar.setCalendarPainter(calendarPainter);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        monthCalendar.setOnCalendarChangedListener(listener);
    }

    /** Selects the date (yyyy-MM-dd) and shows its month. */
    public void jumpDate(String formatDate) {
        monthCalendar.jumpDate(formatDate);
    }
}
