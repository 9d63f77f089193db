package unnamed;

import org.json.JSONObject;

/**
 * Hands a server reply on to the code that reads it; an empty reply is dropped.
 */
public class ResponseParser {

    public interface Callback {
        void onParsed(JSONObject response);
    }

    public static void parseResponse(JSONObject response, Callback callback) {
        if (response == null || callback == null) {
            return;
        }
        callback.onParsed(response);
    }
}
