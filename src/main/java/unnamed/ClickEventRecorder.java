package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a click: the page, the element clicked and what it did.
 */
public class ClickEventRecorder {

    public static void recordClick(String page, String element, String action) {
        JSONObject props = new JSONObject();
        try {
            props.put(EventTracker3.ClickKeys.page, page);
            props.put(StringDecoder.decode(""), element);
            props.put(StringDecoder.decode(""), action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(EventTracker3.EventNames.APP_CLICK, props);
    }
}
