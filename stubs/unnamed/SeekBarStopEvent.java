// Stand-in for RxBinding's SeekBarStopChangeEvent: it extends the pieces' own SeekBarEvent.
package unnamed;

import android.view.View;
import android.widget.SeekBar;

public final class SeekBarStopEvent extends SeekBarEvent {

    private final SeekBar view;

    private SeekBarStopEvent(SeekBar view) {
        this.view = view;
    }

    public static SeekBarStopEvent of(SeekBar view) {
        return new SeekBarStopEvent(view);
    }

    @Override
    public View view() {
        return view;
    }
}
