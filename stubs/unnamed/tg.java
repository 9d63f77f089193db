// Stand-in for the time-picker builder of a PickerView-like date picker (kept under its shrunk
// name), which no registry serves.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.ralrobex.calendar.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects how the time picker looks and whom it tells, then builds it with {@link #b()}.
 */
public class tg {

    private final TimePickerView.Options options = new TimePickerView.Options();

    public tg(Context context, j8 listener) {
        options.context = context;
        options.listener = listener;
    }

    /** The date selected when the picker opens. */
    public tg l(Calendar date) {
        options.date = date;
        return this;
    }

    /** The first and last date the wheels offer. */
    public tg x(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /** The picker's own layout, handed to the listener once inflated. */
    public tg s(int layoutRes, OnTimePickerLayoutListener listener) {
        options.layoutRes = layoutRes;
        options.layoutListener = listener;
        return this;
    }

    /** The view the picker is added to when it is not a dialog. */
    public tg m(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    /**
     * The line spacing of the wheel items. The picker's wheels are platform NumberPickers, whose
     * spacing is fixed, so the value is not used.
     */
    public tg t(float lineSpacingMultiplier) {
        return this;
    }

    /** The background colour of the picker. */
    public tg h(int bgColor) {
        options.bgColor = bgColor;
        return this;
    }

    /** Whether a tap outside the picker closes it. */
    public tg v(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    /** The text size of the wheel items, in sp. */
    public tg k(int textSize) {
        options.textSizeSp = textSize;
        return this;
    }

    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    public tg J(boolean[] type) {
        options.type = type;
        return this;
    }

    /** Whether the picker shows as a dialog instead of in the decor view. */
    public tg d(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public TimePickerView b() {
        return new TimePickerView(options);
    }
}
