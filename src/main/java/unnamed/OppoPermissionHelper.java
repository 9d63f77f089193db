package unnamed;

import android.content.Context;

/** Permission states on ColorOS, whose auto-start switch cannot be read: the manual-fix answer stands. */
public class OppoPermissionHelper extends PermissionCheckerBase {

    public OppoPermissionHelper(Context context) {
        super(context);
    }

    @Override
    public int checkPermission(int permissionId) {
        if (permissionId == 4) {
            return autoStartFromPrefs();
        }
        return super.checkPermission(permissionId);
    }
}
