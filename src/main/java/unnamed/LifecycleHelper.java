package unnamed;

import android.app.Application;

/**
 * Registers the app's activity lifecycle callbacks on the application.
 */
public class LifecycleHelper {

    public static void register(Application application, Application.ActivityLifecycleCallbacks callback) {
        application.registerActivityLifecycleCallbacks(callback);
    }
}
