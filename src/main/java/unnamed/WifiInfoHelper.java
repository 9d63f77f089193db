package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * The name of the Wi-Fi network the phone is on.
 */
public final class WifiInfoHelper {

    private WifiInfoHelper() {
    }

    /** From Android 8.1 the system gives the network's name only to apps holding the location permission. */
    public static boolean canReadWifiName(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** The network's name without its quotes; empty when the system doesn't tell it. */
    public static String getWifiName(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        return ssid.replace("\"", "");
    }
}
