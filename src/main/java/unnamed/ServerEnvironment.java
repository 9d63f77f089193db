package unnamed;

import android.content.Context;

import com.lorvaria.base.CommonApp;

/**
 * Which server environment the app talks to: the test servers (set from the debug page) or the
 * live ones.
 */
public class ServerEnvironment {

    private static final String PREFS_NAME = "server_environment";
    private static final String KEY_TEST_SERVER = "test_server";

    public static boolean isTestServer() {
        return CommonApp.getInstance().getContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_TEST_SERVER, false);
    }

    static void setTestServer(boolean testServer) {
        CommonApp.getInstance().getContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_TEST_SERVER, testServer).apply();
    }
}
