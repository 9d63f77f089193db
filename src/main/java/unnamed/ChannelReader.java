package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * The channel the app was published through; while debugging, the channel set on the debug page
 * takes its place.
 */
public class ChannelReader {

    public static String getChannel(Context context) {
        if (DebugLogger.isEnabled()) {
            String debugChannel = DeviceInfo3.getChannel();
            if (!TextUtils.isEmpty(debugChannel)) {
                return debugChannel;
            }
        }
        return ChannelHelper.getChannel(context);
    }
}
