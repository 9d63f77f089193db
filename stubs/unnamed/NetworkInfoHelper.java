// Stand-in for the device helper of the MobTech SDKs, which no registry serves: the network type
// as the AppLog stand-in reads it ("wifi", "2g" to "5g", "mobile", or "" offline).
package unnamed;

import android.content.Context;

public final class NetworkInfoHelper {

    private final Context context;

    private NetworkInfoHelper(Context context) {
        this.context = context;
    }

    public static NetworkInfoHelper from(Context context) {
        return new NetworkInfoHelper(context);
    }

    public String getNetworkType() {
        return com.bytedance.applog.x2.a(context);
    }
}
