package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

public final class MenuItemActionViewExpandEvent extends MenuItemEvent2 {
    private final MenuItem menuItem;

    public MenuItemActionViewExpandEvent(MenuItem menuItem) {
        if (menuItem == null) {
            throw new NullPointerException("Null menuItem");
        } else {
            this.menuItem = menuItem;
        }
    }

    @Override
    @NonNull
    public MenuItem getMenuItem() {
        return this.menuItem;
    }

    @Override
    public String toString() {
        return "MenuItemActionViewExpandEvent{menuItem=" + this.menuItem + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof MenuItemEvent2) {
                MenuItemEvent2 other = (MenuItemEvent2)o;
                if (this.menuItem.equals(other.getMenuItem())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        return 1000003 ^ this.menuItem.hashCode();
    }
}
