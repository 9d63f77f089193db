// Stand-in for RxBinding's view event base: ViewAttachEvent and SeekBarChangeEvent extend it, and
// RxBinding's own can be extended only in its package.
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ViewEventBase implements ViewEventType {

    @NonNull
    public abstract View view();
}
