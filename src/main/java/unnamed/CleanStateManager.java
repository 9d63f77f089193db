package unnamed;

import android.content.Context;

/**
 * The state of the junk-clean page (0 when the page is shown and idle), kept app-wide.
 */
public class CleanStateManager {
    private static CleanStateManager instance;

    private int state;

    public static synchronized CleanStateManager getInstance(Context context) {
        if (instance == null) {
            instance = new CleanStateManager();
        }
        return instance;
    }

    public synchronized void setState(int state) {
        this.state = state;
    }
}
