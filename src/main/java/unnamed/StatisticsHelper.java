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
                props.put("value", value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(event, props);
    }

    public static void trackAlipayExist(boolean installed) {
        trackEvent("alipay_exist", String.valueOf(installed), null);
    }

    public static void trackQuitApp(String way, String page) {
        JSONObject props = new JSONObject();
        try {
            props.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("quit_app", way, props);
    }
}
