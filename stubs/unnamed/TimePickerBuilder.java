// Stand-in for the time-picker builder of a PickerView-like date picker, which no registry serves.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.ralrobex.calendar.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects how the time picker looks and whom it tells, then builds it with {@link #build()}.
 */
public class TimePickerBuilder {

    private final TimePickerView.Options options = new TimePickerView.Options();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.listener = listener;
    }

    /** The date selected when the picker opens. */
    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    /** The first and last date the wheels offer. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /** The picker's own layout, handed to the listener once inflated. */
    public TimePickerBuilder setLayoutRes(int layoutRes, OnTimePickerLayoutListener listener) {
        options.layoutRes = layoutRes;
        options.layoutListener = listener;
        return this;
    }

    /** The view the picker is added to when it is not a dialog. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    /**
     * The line spacing of the wheel items. The picker's wheels are platform NumberPickers, whose
     * spacing is fixed, so the value is not used.
     */
    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        return this;
    }

    /** The background colour of the picker. */
    public TimePickerBuilder setBgColor(int bgColor) {
        options.bgColor = bgColor;
        return this;
    }

    /** Whether a tap outside the picker closes it. */
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    /** The text size of the wheel items, in sp. */
    public TimePickerBuilder setContentTextSize(int textSize) {
        options.textSizeSp = textSize;
        return this;
    }

    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    /** Whether the picker shows as a dialog instead of in the decor view. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
