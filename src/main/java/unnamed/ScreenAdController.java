package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches the device being unlocked while the app runs: each unlock marks a screen ad due, which
 * the home page shows when it comes back to the front.
 */
public class ScreenAdController {

    private static volatile ScreenAdController instance;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                AppState.setScreenAdPending(true);
            }
        }
    };

    private boolean mRegistered;

    private ScreenAdController() {
    }

    public static ScreenAdController getInstance() {
        if (instance == null) {
            synchronized (ScreenAdController.class) {
                if (instance == null) {
                    instance = new ScreenAdController();
                }
            }
        }
        return instance;
    }

    /**
     * Starts watching for unlocks; does nothing when already watching.
     */
    public synchronized void start() {
        if (mRegistered) {
            return;
        }
        Context context = AppContext2.getApplication();
        context.registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
        mRegistered = true;
    }

    /**
     * Stops watching for unlocks.
     */
    public synchronized void unregisterReceiver(Context context) {
        if (!mRegistered) {
            return;
        }
        context.getApplicationContext().unregisterReceiver(mReceiver);
        mRegistered = false;
    }
}
