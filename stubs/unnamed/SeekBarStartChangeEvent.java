// Stand-in for RxBinding's SeekBarStartChangeEvent: it extends the pieces' own SeekBarEvent.
package unnamed;

import android.view.View;
import android.widget.SeekBar;

public final class SeekBarStartChangeEvent extends SeekBarEvent {

    private final SeekBar view;

    public SeekBarStartChangeEvent(SeekBar view) {
        this.view = view;
    }

    @Override
    public View view() {
        return view;
    }
}
