// Stand-in for RxBinding's AdapterViewNothingSelectionEvent, which no registry serves.
package unnamed;

import android.widget.AdapterView;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AdapterNothingSelectedEvent extends AdapterSelectionEvent {

    public static AdapterNothingSelectedEvent create(AdapterView<?> view) {
        return new AutoValue_AdapterNothingSelectedEvent(view);
    }
}
