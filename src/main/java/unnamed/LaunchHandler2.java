package unnamed;

import android.content.Context;

/**
 * A launch handler for protocols written as JSON.
 */
public abstract class LaunchHandler2 extends LaunchHandler {

    @Override
    public boolean launch(Context context, String target) {
        return handleJsonAction(context, target);
    }

    /** Whether this handler opened the protocol. */
    public boolean handleJsonAction(Context context, String json) {
        return false;
    }
}
