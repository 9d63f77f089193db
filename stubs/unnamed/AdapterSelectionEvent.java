// Stand-in for RxBinding's AdapterViewSelectionEvent, which no registry serves.
package unnamed;

import android.widget.AdapterView;

import androidx.annotation.NonNull;

public abstract class AdapterSelectionEvent {

    @NonNull
    public abstract AdapterView<?> view();
}
