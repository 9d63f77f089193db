package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activity lifecycle callbacks the app registered on its application, so they can all
 * be taken off again ({@link #release()}), as the launch page does while the build is under
 * review.
 */
public final class AppLifecycleHelper {

    public static final AppLifecycleHelper INSTANCE = new AppLifecycleHelper();

    private final List<Application.ActivityLifecycleCallbacks> mCallbacks = new ArrayList<>();
    private Application mApplication;

    private AppLifecycleHelper() {
    }

    /**
     * Registers the callbacks on the application and keeps them.
     */
    public synchronized void register(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        mApplication = application;
        mCallbacks.add(callbacks);
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    /**
     * Unregisters every callback registered through {@link #register}.
     */
    public synchronized void release() {
        if (mApplication != null) {
            for (Application.ActivityLifecycleCallbacks callbacks : mCallbacks) {
                mApplication.unregisterActivityLifecycleCallbacks(callbacks);
            }
        }
        mCallbacks.clear();
    }
}
