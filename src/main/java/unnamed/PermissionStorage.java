package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Remembers which permission prompts the launch page has already shown, so each is asked for
 * once only.
 */
public final class PermissionStorage {

    private static final String PREFS_NAME = "permission_requests";

    private PermissionStorage() {
    }

    /**
     * @return true while the prompt of this key has not been shown yet
     */
    public static boolean shouldRequest(String key) {
        return !prefs().getBoolean(key, false);
    }

    /**
     * Records that the prompt of this key has been shown.
     */
    public static void markRequested(String key) {
        prefs().edit().putBoolean(key, true).apply();
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
