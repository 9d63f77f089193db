// Stand-in for the report event of the mini-game SDK (com.cmcm.cmgame, not served by any registry):
// the SDK sends its events to its stats server, which is not rebuilt, so send() logs the event.
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventBase {

    private static final String TAG = "gamesdk_report";

    private final String table;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public EventBase(String table) {
        this.table = table;
    }

    public EventBase putInt(String key, int value) {
        values.put(key, value);
        return this;
    }

    public EventBase putString(String key, String value) {
        values.put(key, value);
        return this;
    }

    public void send() {
        Log.i(TAG, table + " " + values);
    }
}
