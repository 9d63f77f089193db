package unnamed;

import java.util.List;

public interface PermissionCallback {
    void onPermissionsGranted(List<String> value, boolean isFirstOrCancel);

    void onPermissionsDenied(List<String> value, boolean isFirstOrCancel);
}
