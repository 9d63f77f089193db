// Stand-in for RxBinding's view event base, which no registry serves.
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ViewEventBase implements ViewEventType {

    @NonNull
    public abstract View view();
}
