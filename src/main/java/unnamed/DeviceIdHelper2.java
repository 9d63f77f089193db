/*
 * Returns a device identifier read from the system secure settings and caches the first non-empty
 * value in a static field. A tool-config switch can suppress it, and while debug logging is on a
 * non-empty alternate id overrides it.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public class DeviceIdHelper2 {
    private static String cachedId = "";

    public static String getDeviceId(Context context) {
        // TextUtils.isEmpty treats null as empty, so a null settings value is not cached and the
        // lookup is repeated on the next call.
        if (!TextUtils.isEmpty(cachedId)) {
            return cachedId;
        }

        if (ServiceRouter2.getInstance().getToolConfigService().isDisableAndroidId()) {
            DebugLog.debug(StringDecoder.decode("0JC30a2acVhQRVlfUnBW"));
            return "";
        }

        if (context != null) {
            cachedId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode("VlhSRFZbVGldUw=="));
        }
        if (DebugLogger.isEnabled()) {
            String alternateId = DeviceInfo3.getAlternateId();
            if (!TextUtils.isEmpty(alternateId)) {
                cachedId = alternateId;
            }
        }
        return cachedId;
    }

}
