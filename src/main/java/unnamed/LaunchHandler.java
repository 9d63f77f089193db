package unnamed;

import android.content.Context;

/**
 * One link of a chain that opens a launch protocol: a handler that can't open it hands it on
 * to the next.
 */
public abstract class LaunchHandler {

    private LaunchHandler next;

    public void setNextLaunchHandle(LaunchHandler next) {
        this.next = next;
    }

    public boolean doLaunch(Context context, String target) {
        return launch(context, target) || (next != null && next.doLaunch(context, target));
    }

    public abstract boolean launch(Context context, String target);
}
