package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * Puts the value under the key, leaving an empty value out.
     */
    public static void put(JSONObject json, String key, String value) throws JSONException {
        if (value != null && !value.isEmpty()) {
            json.put(key, value);
        }
    }
}
