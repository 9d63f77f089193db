/*
 * Helpers for acting as the device's default phone app. They check whether this package holds that
 * role, check two permission types through PermissionChecker2, and launch the system prompt that
 * asks the user to change the default dialer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;
import android.text.TextUtils;

public class DefaultDialerUtils {
    private static final String DIALER_PACKAGE = "com.android.dialer";
    private static final String CONTACTS_PACKAGE = "com.android.contacts";


    public static boolean isDefaultDialer(Context context) {
        if (context == null) return false;
        // getDefaultDialerPackage needs API 23 (M), so older devices and a missing TelecomManager
        // report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TelecomManager tm = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            if (tm == null) {
                return false;
            } else {
                DebugLog.debug("isDefaultDialerPackage " + tm.getDefaultDialerPackage());
                return TextUtils.equals(context.getPackageName(), tm.getDefaultDialerPackage());

            }
        }
        return false;
    }


    public static void logDialerState(Context context, boolean success) {
        DebugLog.debug("");
    }


    public static boolean hasDialerPermissions(Context context) {
        boolean hasPermission = true;
        // Permission types 100 and 32 are each checked only when isPermissionNeeded says so, and a
        // status of exactly 3 is the only one accepted. Example: 100 needed with status 3 and 32
        // not needed gives true; 32 needed with status 2 gives false.
        if (PermissionChecker2.isPermissionNeeded(context, 40, 100) && PermissionChecker2.getPermissionStatus(context, 100, 2) != 3) {
            hasPermission = false;
        }
        if (PermissionChecker2.isPermissionNeeded(context, 40, 32)) {
            return hasPermission && PermissionChecker2.getPermissionStatus(context, 32, 2) == 3;
        }
        return hasPermission;
    }


    public static void requestDefaultDialer(Activity activity, int request) {
        Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
        intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                activity.getPackageName());
        try {
            // The user's choice comes back through the activity's onActivityResult with the given
            // request code.
            activity.startActivityForResult(intent, request);
        } catch (Exception e) {
            // Retries once with FLAG_ACTIVITY_NEW_TASK only when the exception text mentions that
            // flag; any other failure is just printed.
            if (e.toString().contains("FLAG_ACTIVITY_NEW_TASK")) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivityForResult(intent, request);
                } catch (Exception retryError) {
                    retryError.printStackTrace();
                }

            }
            e.printStackTrace();
        }

    }


    /**
     * A finish listener with an empty body, for callers that must supply one but need no action.
     */
    public static class DefaultDialerFinishCallback implements ScreenWaiter.FinishListener {

        @Override
        public void onFinish(int flag) {

        }
    }

}
