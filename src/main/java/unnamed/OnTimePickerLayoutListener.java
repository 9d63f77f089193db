/*
 * A callback that is handed a View to bind, through one method.
 */
package unnamed;

import android.view.View;

public interface OnTimePickerLayoutListener {
    void bindView(View view);
}
