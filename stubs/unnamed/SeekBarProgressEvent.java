// Stand-in for RxBinding's SeekBarProgressChangeEvent: it extends the pieces' own SeekBarEvent.
package unnamed;

import android.view.View;
import android.widget.SeekBar;

public final class SeekBarProgressEvent extends SeekBarEvent {

    private final SeekBar view;
    private final int progress;
    private final boolean fromUser;

    private SeekBarProgressEvent(SeekBar view, int progress, boolean fromUser) {
        this.view = view;
        this.progress = progress;
        this.fromUser = fromUser;
    }

    public static SeekBarProgressEvent of(SeekBar view, int progress, boolean fromUser) {
        return new SeekBarProgressEvent(view, progress, fromUser);
    }

    @Override
    public View view() {
        return view;
    }

    public int progress() {
        return progress;
    }

    public boolean fromUser() {
        return fromUser;
    }
}
