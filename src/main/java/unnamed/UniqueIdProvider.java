package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class UniqueIdProvider {
    private static String cachedUniqueId;

    public static String getUniqueId(Context context) {
        if (!TextUtils.isEmpty(cachedUniqueId)) {
            return cachedUniqueId;
        }

        String prefix = ServiceRouter2.getInstance().getStatisticsService().getIdPrefix();
        if (TextUtils.isEmpty(prefix)) {
            cachedUniqueId = StringDecoder.decode("BgEFBgxt") + ServiceRouter2.getInstance().getToolConfigService().getPrdId() + StringDecoder.decode("aA==");
        } else {
            cachedUniqueId = prefix + DeviceIdHelper2.getDeviceId(context);
        }

        return cachedUniqueId;
    }
}
