package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

public class MonthDrawableDecorator implements DayDecorator {

    private TextDrawable drawable;
    private int maxAlpha;

    public MonthDrawableDecorator(float radius, int color, int maxAlpha) {
        this.maxAlpha = maxAlpha;
        this.drawable = new TextDrawable(radius);
        this.drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    @Override
    public Drawable getDayDrawable(LocalDate localDate, int position, int totalViewsNeedBeDecorate) {
        int alpha = maxAlpha * position/totalViewsNeedBeDecorate;

        this.drawable.setAlpha(alpha);
        this.drawable.setText(String.valueOf(localDate.getMonthOfYear()));
        return this.drawable;
    }
}
