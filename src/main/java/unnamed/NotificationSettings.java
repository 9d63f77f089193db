package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Whether the app may post notifications, and the system page where the user allows them.
 */
public final class NotificationSettings {

    private NotificationSettings() {
    }

    public static boolean isNotificationEnabled(Context context) {
        return PermissionChecker.areNotificationsEnabled2(context);
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils2.startActivitySafely(context, intent);
    }
}
