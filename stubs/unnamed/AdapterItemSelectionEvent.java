// Stand-in for RxBinding's AdapterViewItemSelectionEvent, which no registry serves.
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AdapterItemSelectionEvent extends AdapterSelectionEvent {

    public static AdapterItemSelectionEvent create(AdapterView<?> view, View selectedView, int position, long id) {
        return new AutoValue_AdapterItemSelectionEvent(view, selectedView, position, id);
    }

    @Nullable
    public abstract View selectedView();

    public abstract int position();

    public abstract long id();
}
