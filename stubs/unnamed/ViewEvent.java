// Stand-in for RxBinding's ViewGroupHierarchyChangeEvent, which no registry serves.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewEvent {

    public abstract ViewGroup view();

    public abstract View child();
}
