package unnamed;

import android.content.Context;

/** Permission states on Funtouch OS, read from the i管家 permission provider where it answers. */
public class VivoPermissionHelper extends PermissionCheckerBase {

    public VivoPermissionHelper(Context context) {
        super(context);
    }

    @Override
    public int checkPermission(int permissionId) {
        switch (permissionId) {
            case 4:
                return autoStartFromPrefs();
            case 32:
                return VivoRomUtils.isLockScreenActionAllowed(context) ? ALLOWED : REFUSED;
            case 100:
                return VivoRomUtils.isStartBgActivityAllowed(context) ? ALLOWED : REFUSED;
            default:
                return super.checkPermission(permissionId);
        }
    }
}
