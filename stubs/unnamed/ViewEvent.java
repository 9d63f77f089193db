// Stand-in for RxBinding's ViewGroupHierarchyChangeEvent: the pieces' child events extend it, and
// RxBinding's own can be extended only in its package.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewEvent {

    public abstract ViewGroup view();

    public abstract View child();
}
