package unnamed;

import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

/**
 * Gives the drawable drawn behind a day of the calendar.
 */
public interface DayDecorator {

    /**
     * @param position                  index of the day among the days decorated together
     * @param totalViewsNeedBeDecorate  how many days are decorated together
     */
    Drawable getDayDrawable(LocalDate localDate, int position, int totalViewsNeedBeDecorate);
}
