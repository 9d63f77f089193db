package unnamed;

import com.test.rommatch.entity.AutoPermission;

/** One row of the permission repair page, showing an {@link AutoPermission}. */
public class PermissionItem {

    public final AutoPermission autoPermission;

    public PermissionItem(AutoPermission autoPermission) {
        this.autoPermission = autoPermission;
    }

    public int getIconRes() {
        return autoPermission.getIconRes();
    }

    public String getTitle() {
        return autoPermission.getTitle();
    }

    public String getDescription() {
        return autoPermission.getDescription();
    }
}
