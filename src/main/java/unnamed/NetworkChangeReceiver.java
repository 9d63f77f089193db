package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public final NetworkStateManager manager;

    public NetworkChangeReceiver(NetworkStateManager networkStateMonitor) {
        this.manager = networkStateMonitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        try {
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                String networkType = NetworkInfoHelper.from(context).getNetworkType();
                TraceLog.getInstance().logInfo("ServiceInit receiver network " + networkType);

                int state;
                if ("wifi".equalsIgnoreCase(networkType)) {
                    state = 1;
                } else if ("4G".equalsIgnoreCase(networkType)) {
                    state = 4;
                } else if ("3G".equalsIgnoreCase(networkType)) {
                    state = 3;
                } else if ("2G".equalsIgnoreCase(networkType)) {
                    state = 2;
                } else {
                    state = 0;
                }
                NetworkStateManager.updateNetworkType(manager, state);
            }
        } catch (Throwable e) {
            TraceLog.getInstance().logError(e);
        }
    }
}
