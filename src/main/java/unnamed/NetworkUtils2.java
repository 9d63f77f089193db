package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils2 {

    public static boolean isNetworkConnected(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = null;
        if (cm != null)
            activeNetInfo = cm.getActiveNetworkInfo();
        return activeNetInfo != null && activeNetInfo.isConnected();
    }

    private static boolean isWifiAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = null;
        if (cm != null)
            activeNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (activeNetInfo != null)
            return activeNetInfo.isConnected();
        return false;
    }

    public static boolean isNetworkAllowed(Context context) {
        switch (EventSender.getUploadNetworkMode()) {
            case ONLY_WIFI:
                if (isWifiAvailable(context)) return true;
                break;
            case All:
                if (isNetworkConnected(context)) return true;
                break;
            default:
                return false;
        }
        return false;
    }
}
