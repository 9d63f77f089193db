package unnamed;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Knows whether the app is in the foreground, which tracked page was opened last, and a state
 * value that a page sets when it is resumed and that any later resumed page clears.
 */
public class ActivityStateManager {

    /**
     * No page has claimed the state since the last page was resumed.
     */
    public static final int STATE_NONE = 0;

    private static final ActivityStateManager INSTANCE = new ActivityStateManager();

    private volatile boolean foreground;
    private volatile int state = STATE_NONE;
    private WeakReference<Activity> targetActivity = new WeakReference<>(null);

    private ActivityStateManager() {
    }

    public static ActivityStateManager getInstance() {
        return INSTANCE;
    }

    public static ActivityStateManager getInstance(Context context) {
        return INSTANCE;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    /**
     * Remembers the tracked page created last.
     */
    public void onTargetActivityCreated(Activity activity) {
        targetActivity = new WeakReference<>(activity);
    }

    /**
     * A page came to the front: the state set by an earlier page no longer holds.
     */
    public void onActivityResumed(Activity activity) {
        state = STATE_NONE;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
