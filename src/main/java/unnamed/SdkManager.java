package unnamed;

import android.content.Context;

/**
 * Keeps the application context of the data SDK once it is initialised.
 */
public final class SdkManager {

    private static final SdkManager INSTANCE = new SdkManager();

    private Context appContext;

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public Context getContext() {
        return appContext;
    }
}
