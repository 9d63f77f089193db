package unnamed;

import android.content.Context;

public class AppContextProvider {

    private static volatile Context appContext;
    private static volatile boolean initialized;

    public static Context getAppContext() {
        return appContext;
    }

    public static void init(Context context) {
        if(context == null) {
            return;
        }
        appContext = context.getApplicationContext();
    }

    public static void setInitialized(boolean initialized) {
        AppContextProvider.initialized = initialized;
    }

    public static boolean isInitialized() {
        return initialized;
    }

}
