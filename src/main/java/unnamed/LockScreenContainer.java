package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Registers, once per process, the activity tracker of the content pages that the content SDK
 * opens (browse time of the Baidu landing pages).
 */
public final class LockScreenContainer {
    private static boolean sRegistered;

    private LockScreenContainer() {
    }

    public static synchronized void register() {
        if (sRegistered) {
            return;
        }
        Application app = Utils.getApp();
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker2());
        sRegistered = true;
    }
}
