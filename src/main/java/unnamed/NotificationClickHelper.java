package unnamed;

import android.content.Context;

/**
 * What every click on the notification bar does first: closes the status bar panel, so the page
 * or effect the click starts is seen.
 */
public final class NotificationClickHelper {

    private NotificationClickHelper() {
    }

    public static void handle(Context context) {
        NotificationHelper2.collapseStatusBar(context);
    }
}
