package unnamed;

import android.app.Service;

import com.elravo.keeplivedemo.NotificationConfig;

import java.lang.ref.WeakReference;

/**
 * State of the keep-alive part: the notification settings of the foreground service and the
 * service while it runs.
 */
public class KeepAlive {

    public static final KeepAlive instance = new KeepAlive();

    /**
     * When set, the keep-alive service is never started.
     */
    public static boolean serviceDisabled;

    private final Config config = new Config();

    private WeakReference<Service> service = new WeakReference<>(null);

    private KeepAlive() {
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Called by the keep-alive service once it runs in the foreground.
     */
    public void attachService(Service runningService) {
        service = new WeakReference<>(runningService);
    }

    /**
     * The keep-alive settings given at start-up.
     */
    public static class Config {

        private NotificationConfig notificationConfig = NotificationConfig.newBuilder().build();

        public NotificationConfig getNotificationConfig() {
            return notificationConfig;
        }

        void setNotificationConfig(NotificationConfig notificationConfig) {
            this.notificationConfig = notificationConfig;
        }
    }
}
