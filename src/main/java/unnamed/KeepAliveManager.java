package unnamed;

import android.app.Application;
import android.content.Context;

import com.elravo.keeplivedemo.NotificationConfig;
import com.seltalia.flowbox.hot.IActivityManagerHook;
import com.seltalia.flowbox.hot.NotificationUtil;
import com.seltalia.flowbox.hot.ServiceUtil;

/**
 * Entry of the keep-alive part: the application hands it the notification settings while it
 * attaches, and starts the foreground keep-alive service once the process may run it.
 */
public class KeepAliveManager {

    /**
     * Keeps the notification settings and builds the service's notification from them.
     */
    public static void attach(Context base, Application application, NotificationConfig notificationConfig) {
        KeepAlive.instance.getConfig().setNotificationConfig(notificationConfig);
        NotificationUtil.buildNotification(base, notificationConfig);
    }

    /**
     * Starts the keep-alive service unless it already runs, with the activity manager wrapped so
     * that one failing binder call doesn't end the process.
     */
    public static void start(Application application) {
        IActivityManagerHook.INSTANCE.installHook();
        ServiceUtil.startServiceIfNeeded(application);
    }
}
