// Stand-in for RxBinding's MenuItemActionViewEvent: MenuItemActionViewExpandEvent extends it, and
// RxBinding's own can be extended only in its package.
package unnamed;

import android.view.MenuItem;

public abstract class MenuItemEvent2 {

    public abstract MenuItem getMenuItem();
}
