package unnamed;

import android.content.Context;

/** Permission states on MIUI, where auto start, lock-screen display and background popups are ops. */
public class XiaomiPermissionHelper extends PermissionCheckerBase {

    public XiaomiPermissionHelper(Context context) {
        super(context);
    }

    @Override
    public int checkPermission(int permissionId) {
        if (permissionId == 4) {
            int status = checkOp(MIUI_OP_AUTO_START);
            return status != UNKNOWN ? status : autoStartFromPrefs();
        }
        return super.checkPermission(permissionId);
    }
}
