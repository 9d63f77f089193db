// Stand-in for RxBinding's view attach event base: ViewAttachedEvent extends it, and
// RxBinding's own can be extended only in its package.
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ViewEvent2 implements ViewEventType {

    @NonNull
    public abstract View getView();

    /** The event of the view being attached to its window. */
    public static ViewEvent2 ofView(View view) {
        return new ViewAttachedEvent(view);
    }
}
