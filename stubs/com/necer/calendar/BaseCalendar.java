// Stand-in for NCalendar (com.necer.ncalendar), which no registry serves.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.DateChangeBehavior;

import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

import unnamed.CalendarDay;
import unnamed.OnCalendarChangedListener;

/**
 * One month as a grid of weeks (Monday first), filled up with the days of the previous and next
 * month. A tap selects a day, a sideways fling turns to the next or previous month. Each cell is
 * drawn by the painter.
 */
public class BaseCalendar extends View {

    private static final LocalDate START_DATE = new LocalDate(1901, 1, 1);
    private static final LocalDate END_DATE = new LocalDate(2099, 12, 31);

    private final Paint fallbackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final int rowHeight;
    private CalendarDay calendarPainter;
    private OnCalendarChangedListener onCalendarChangedListener;
    private LocalDate firstOfMonth;
    private LocalDate selectedDate;

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) (60 * getResources().getDisplayMetrics().density);
        fallbackPaint.setTextAlign(Paint.Align.CENTER);
        fallbackPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        selectedDate = new LocalDate();
        firstOfMonth = selectedDate.withDayOfMonth(1);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                turnPage(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
    }

    public void setCalendarPainter(CalendarDay calendarPainter) {
        this.calendarPainter = calendarPainter;
        invalidate();
    }

    /** Sets the listener and tells it the date selected now. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.onCalendarChangedListener = listener;
        notifyChanged(DateChangeBehavior.INITIALIZE);
    }

    /** Selects the date (yyyy-MM-dd) and shows its month. */
    public void jumpDate(String formatDate) {
        select(clamp(new LocalDate(formatDate)), DateChangeBehavior.API);
    }

    public LocalDate getSelectedDate() {
        return selectedDate;
    }

    private void onTap(float x, float y) {
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) (y / rowHeight);
        if (column < 0 || column > 6 || row < 0 || row >= weekCount()) {
            return;
        }
        LocalDate date = gridStart().plusDays(row * 7 + column);
        if (date.isBefore(START_DATE) || date.isAfter(END_DATE)) {
            return;
        }
        boolean otherMonth = date.getMonthOfYear() != firstOfMonth.getMonthOfYear();
        select(date, otherMonth ? DateChangeBehavior.CLICK_PAGE : DateChangeBehavior.CLICK);
    }

    private void turnPage(int months) {
        LocalDate month = firstOfMonth.plusMonths(months);
        if (month.isBefore(START_DATE.withDayOfMonth(1)) || month.isAfter(END_DATE)) {
            return;
        }
        LocalDate today = new LocalDate();
        LocalDate date = today.getYear() == month.getYear() && today.getMonthOfYear() == month.getMonthOfYear() ? today : month;
        select(date, DateChangeBehavior.PAGE);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selectedDate = date;
        LocalDate month = date.withDayOfMonth(1);
        boolean rowsChanged = !month.equals(firstOfMonth);
        firstOfMonth = month;
        if (rowsChanged) {
            requestLayout();
        }
        invalidate();
        notifyChanged(behavior);
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, firstOfMonth.getYear(), firstOfMonth.getMonthOfYear(), selectedDate, behavior);
        }
    }

    private static LocalDate clamp(LocalDate date) {
        return date.isBefore(START_DATE) ? START_DATE : date.isAfter(END_DATE) ? END_DATE : date;
    }

    /** The Monday on or before the first of the month. */
    private LocalDate gridStart() {
        return firstOfMonth.minusDays(firstOfMonth.getDayOfWeek() - 1);
    }

    private int weekCount() {
        int days = firstOfMonth.getDayOfWeek() - 1 + firstOfMonth.dayOfMonth().getMaximumValue();
        return (days + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(rowHeight * weekCount(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        LocalDate today = new LocalDate();
        List<LocalDate> selected = Collections.singletonList(selectedDate);
        LocalDate date = gridStart();
        int rows = weekCount();
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < 7; column++) {
                RectF rect = new RectF(column * cellWidth, row * rowHeight, (column + 1) * cellWidth, (row + 1) * rowHeight);
                drawCell(canvas, rect, date, today, selected);
                date = date.plusDays(1);
            }
        }
    }

    private void drawCell(Canvas canvas, RectF rect, LocalDate date, LocalDate today, List<LocalDate> selected) {
        boolean inRange = !date.isBefore(START_DATE) && !date.isAfter(END_DATE);
        boolean inMonth = date.getMonthOfYear() == firstOfMonth.getMonthOfYear();
        if (calendarPainter == null) {
            int color = !inRange || !inMonth ? Color.LTGRAY : selected.contains(date) ? Color.RED : Color.DKGRAY;
            fallbackPaint.setColor(color);
            canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), rect.centerY(), fallbackPaint);
        } else if (!inRange) {
            calendarPainter.drawDay(canvas, rect, date);
        } else if (inMonth && date.equals(today)) {
            calendarPainter.drawSolidDay(canvas, rect, date, selected);
        } else if (inMonth) {
            calendarPainter.drawStrokeDay(canvas, rect, date, selected);
        } else {
            calendarPainter.drawDimStrokeDay(canvas, rect, date, selected);
        }
    }
}
