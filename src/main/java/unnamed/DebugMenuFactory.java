package unnamed;

import android.app.Activity;

/**
 * Makes the debug panel of an activity.
 */
public final class DebugMenuFactory {

    private DebugMenuFactory() {
    }

    public static DebugMenu create(Activity activity) {
        return new DebugMenu(activity);
    }
}
