package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the app's ad show total of the day (at most every ten minutes, see
 * {@link SdkInitThrottle}).
 */
public final class AdStatsReporter2 {

    private static final String EVENT_AD_STATS = StringDecoder.decode("");

    private AdStatsReporter2() {
    }

    public static void report(Context context) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(""), context.getPackageName());
            properties.put(StringDecoder.decode(""), AdShowCounter.getInstance().getTotalShowCount());
        } catch (JSONException e) {
            Logger6.error(e);
            return;
        }
        AdStatsReporter.reportEvent(EVENT_AD_STATS, properties);
    }
}
