// Stand-in for the time-selected listener of a PickerView-like date picker, which no registry serves.
package unnamed;

import android.view.View;

import java.util.Date;

/**
 * Told the date the user confirmed in the time picker.
 */
public interface OnTimeSelectListener {

    /**
     * @param date the picked date
     * @param v the view that confirmed it, or null
     */
    void onTimeSelect(Date date, View v);
}
