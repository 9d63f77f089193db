package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends simple analytics events (an event name with one value) to Sensors Analytics.
 */
public class StatisticsHelper {

    public static void trackEvent(String event, String value, JSONObject properties) {
        JSONObject props = properties != null ? properties : new JSONObject();
        try {
            if (value != null) {
                props.put(StringDecoder.decode(""), value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(event, props);
    }

    public static void trackAlipayExist(boolean installed) {
        WebViewFixer.trackAlipayExist(installed);
    }

    public static void trackQuitApp(String way, String page) {
        WebViewFixer.trackQuitApp(way, page);
    }
}
