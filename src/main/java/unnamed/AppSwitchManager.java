package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Handles the app going to the background and coming back: after a long enough absence the
 * launch screen (with its ad) is shown again over the page the user returns to.
 */
public class AppSwitchManager {

    /**
     * The shortest absence after which the launch screen is shown again.
     */
    private static final long RELAUNCH_INTERVAL = 30 * 1000L;

    private static final AppSwitchManager INSTANCE = new AppSwitchManager();

    private long backgroundTime = -1;

    private AppSwitchManager() {
    }

    public static AppSwitchManager getInstance() {
        return INSTANCE;
    }

    public void onEnterBackground(Activity activity) {
        backgroundTime = System.currentTimeMillis();
    }

    public void onReturnToForeground(Activity activity) {
        if (backgroundTime < 0 || System.currentTimeMillis() - backgroundTime < RELAUNCH_INTERVAL) {
            return;
        }
        backgroundTime = -1;
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch != null && launch.getComponent() != null) {
            activity.startActivity(new Intent().setComponent(launch.getComponent()));
        }
    }
}
