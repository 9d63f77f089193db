package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * Device helpers of the game module: the device id (the Android id) and dp to pixels.
 */
public final class DeviceUtils4 {

    private DeviceUtils4() {
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
