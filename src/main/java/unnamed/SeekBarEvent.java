package unnamed;

import android.widget.SeekBar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SeekBarEvent extends SeekBarBaseEvent {

    @CheckResult
    @NonNull
    public static SeekBarEvent create(@NonNull SeekBar view) {
        return new SeekBarStartChangeEvent(view);
    }


}
