// Stand-in for RxBinding's ViewGroupHierarchyChildViewAddEvent: it must extend the pieces' ViewEvent,
// as ChildViewRemoveEvent does.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewChildChangeEvent extends ViewEvent {

    public static ViewChildChangeEvent create(ViewGroup view, View child) {
        return new AutoValue_ViewChildChangeEvent(view, child);
    }
}
