// Stand-in for RxBinding's MenuItemActionViewEvent, which no registry serves.
package unnamed;

import android.view.MenuItem;

public abstract class MenuItemEvent2 {

    public abstract MenuItem getMenuItem();
}
