package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the app's ad show total of the day (at most every ten minutes, see
 * {@link SdkInitThrottle}).
 */
public final class AdStatsReporter2 {

    private static final String EVENT_AD_STATS = "ad_show_stats";

    private AdStatsReporter2() {
    }

    public static void report(Context context) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("package", context.getPackageName());
            properties.put("total_show_count", AdShowCounter.getInstance().getTotalShowCount());
        } catch (JSONException e) {
            Logger6.error(e);
            return;
        }
        AdStatsReporter.reportEvent(EVENT_AD_STATS, properties);
    }
}
