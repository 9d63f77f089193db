// Stand-in for the network-state keeper of the MobTech MCL SDK's long connection, which no
// registry serves.
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

/**
 * Keeps the device's network type (0 none, 1 wifi, 2 to 4 for 2G to 4G) up to date from the
 * connectivity broadcasts its receiver hears.
 */
public class NetworkStateManager {

    private volatile int networkType;

    /** Registers the receiver of connectivity changes. */
    public void register(Context context) {
        context.registerReceiver(new NetworkChangeReceiver(this), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public int getNetworkType() {
        return networkType;
    }

    public static void updateNetworkType(NetworkStateManager manager, int networkType) {
        manager.networkType = networkType;
    }
}
