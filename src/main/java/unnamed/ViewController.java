/*
 * Contract for objects that build a View per integer type and can be destroyed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

public interface ViewController {
    View createView(LayoutInflater inflater, int type);
    void destroy();
}
