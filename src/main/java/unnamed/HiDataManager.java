package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data of the hi module, reported again by {@link #refresh()}: whether the module is registered
 * (its heartbeat was taken).
 */
public final class HiDataManager {

    private static final HiDataManager INSTANCE = new HiDataManager();

    private boolean registered;

    private HiDataManager() {
    }

    public static HiDataManager getInstance() {
        return INSTANCE;
    }

    void setRegistered(boolean registered) {
        this.registered = registered;
    }

    /** Reports the module's data as it is now. */
    public void refresh() {
        JSONObject data = new JSONObject();
        try {
            data.put("registered", registered);
        } catch (JSONException e) {
            return;
        }
        SensorsTracker.track2("hi_data", data);
    }
}
