package unnamed;

import android.content.Context;

/**
 * Permission state by permission type (1 floating window, 2 notification listener, 3 auto start,
 * 4, 10, 11, 12, 31 system settings, 32 lock screen, 100 background popup, 101) for the repair
 * pages, the guides and the Me tab. A status of 3 means granted. The checks themselves are those
 * of {@link PermissionChecker}; each scene method answers for the type it is named after.
 */
public final class PermissionChecker2 {

    public static final int GRANTED = PermissionChecker.GRANTED;

    private PermissionChecker2() {
    }

    public static int getPermissionStatus(Context context, int type, int defaultValue) {
        return PermissionChecker.getPermissionStatus(context, type, defaultValue);
    }

    public static int getPermissionState(Context context, int type, int defaultValue) {
        return getPermissionStatus(context, type, defaultValue);
    }

    public static int checkPermission(Context context, int type, int defaultValue) {
        return getPermissionStatus(context, type, defaultValue);
    }

    public static boolean isGranted(Context context, int type) {
        return getPermissionStatus(context, type, PermissionChecker.DENIED) == GRANTED;
    }

    /** Whether the permission group (a guide scene such as 40) asks for the given type. */
    public static boolean isPermissionNeeded(Context context, int group, int type) {
        return PermissionChecker.getPermissionTypes(context, group).contains(type);
    }

    /** Whether some type of the permission group is still not granted. */
    public static boolean needsPermission(Context context, int group) {
        return !PermissionChecker.areAllPermissionsGranted(context, group);
    }

    /**
     * Whether the one-key (accessibility) repair can handle the group: it is not suspended, this is
     * no vivo ROM, and every rule of the group has its actions.
     */
    public static boolean isAutoFixAvailable(Context context, int group) {
        return !PermissionChecker.isPermissionReady(context, group);
    }

    public static boolean isScene1Granted(Context context) {
        return PermissionChecker.isSpecialPermissionGranted(context);
    }

    public static boolean hasFloatWindowPermission(Context context) {
        return isScene1Granted(context);
    }

    public static boolean isScene2Granted(Context context, String targetPackage) {
        return PermissionChecker.isNotificationListenerEnabled(context, targetPackage);
    }

    public static boolean isNotificationListenerEnabled(Context context, String targetPackage) {
        return isScene2Granted(context, targetPackage);
    }

    public static boolean isScene3Granted() {
        return PermissionChecker.isAutoStartPermitted();
    }

    public static boolean isNotificationEnabled() {
        return isScene3Granted();
    }

    public static boolean isScene4Granted(Context context) {
        return PermissionChecker.checkUsageStatsAccess(context);
    }

    public static boolean isNotifyBarFloatEnabled(Context context) {
        return isScene4Granted(context);
    }

    public static boolean isScene10Granted(Context context) {
        return PermissionChecker.areNotificationsEnabled2(context);
    }

    public static boolean isHuaweiAutoStartEnabled(Context context) {
        return isScene10Granted(context);
    }

    public static boolean isScene11Granted() {
        return PermissionChecker.isShortcutPermissionGranted();
    }

    public static boolean isBackgroundRunAllowed() {
        return isScene11Granted();
    }

    public static boolean isScene12Granted(Context context) {
        return PermissionChecker.checkBackgroundPermission(context);
    }

    public static boolean isOppoAutoStartEnabled(Context context) {
        return isScene12Granted(context);
    }

    public static boolean isScene31Granted(Context context) {
        return PermissionChecker.canWriteSystemSettings(context);
    }

    public static boolean hasUsageStatsPermission(Context context) {
        return isScene31Granted(context);
    }

    public static boolean isScene32Granted(Context context) {
        return PermissionChecker.isOp32Allowed(context);
    }

    public static boolean hasSettingsPermission(Context context) {
        return isScene32Granted(context);
    }

    public static boolean isScene100Granted() {
        return PermissionChecker.isOp100Allowed();
    }

    public static boolean isVivoBackgroundAllowed() {
        return isScene100Granted();
    }

    public static boolean isScene101Granted(Context context) {
        return PermissionChecker.isDefaultDialer(context);
    }

    public static boolean isLockScreenShowEnabled(Context context) {
        return isScene101Granted(context);
    }
}
