package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ItemClickEvent {

    @NonNull
    public abstract AdapterView<?> adapterView();

    @NonNull
    public abstract View clickedView();

    public abstract int position();

    public abstract long id();

    @CheckResult
    @NonNull
    public static ItemClickEvent ofEvent(@NonNull AdapterView<?> adapterView, @NonNull View clickedView, int position, long id) {
        return new AutoValue_ItemClickEvent(adapterView, clickedView, position, id);
    }
}
