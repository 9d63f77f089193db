/*
 * Stand-in for the ad framework's direct-sold ("Mustang") ad service client (part of the ad
 * framework's core, not served by any registry).
 */
package unnamed;

import android.content.Context;

/**
 * Holds the one client of the direct-sold ad service.
 */
public final class MustangManager {

    private static volatile MustangManager instance;

    private final MustangApi api = new MustangApi();

    private MustangManager() {
    }

    public static MustangManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MustangManager.class) {
                if (instance == null) {
                    instance = new MustangManager();
                }
            }
        }
        return instance;
    }

    public MustangApi getApi() {
        return api;
    }
}
