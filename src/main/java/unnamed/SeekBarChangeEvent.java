package unnamed;

import android.widget.SeekBar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SeekBarChangeEvent extends ViewEventBase {

    @CheckResult
    @NonNull
    public static SeekBarChangeEvent create(@NonNull SeekBar view, int progress, boolean fromUser) {
        return new AutoValue_SeekBarChangeEvent(view, progress, fromUser);
    }

    public abstract int progress();
    public abstract boolean fromUser();
}
