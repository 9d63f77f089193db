// Stand-in for the JSON tool of the MobTech push SDK (com.mob, not served by any registry) that
// QueryParams uses.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

public class JsonHelper {

    /**
     * The top-level entries of a JSON object text; null when the text is no JSON object.
     */
    public HashMap<String, Object> fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }
}
