/*
 * Stand-in for the ad framework's attribution request (part of the ad framework's core, not
 * served by any registry): there is no attribution server, so every request fails.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Asks the attribution server to activate this device.
 */
public class DeviceActivateRequest {

    private final Context context;

    public DeviceActivateRequest(Context context) {
        this.context = context;
    }

    /**
     * Answers through the error listener: no attribution server is reachable.
     */
    public void request(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        errorListener.onErrorResponse(new VolleyError("no attribution server"));
    }
}
