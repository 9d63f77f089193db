package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * Sets up the inside guide: its chain of rules and the receiver that starts it.
 */
public final class CheckNodeHelper {

    private static boolean registered;

    private CheckNodeHelper() {
    }

    public static synchronized void register(Context context) {
        if (registered || context == null) {
            return;
        }
        registered = true;
        Toggle toggle = new Toggle(() -> LogUtils.logd(RuleChecker.TAG, "inside guide passed its rules"));
        new NonEmptyRuleChecker(toggle);
        new ReceiverTask(toggle).register(context.getApplicationContext());
    }
}
