package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

public final class CalendarRenderer {
    public static void drawDay(CalendarDay calendarDay, Canvas canvas, RectF drawingBounds, LocalDate date) {
    }
}
