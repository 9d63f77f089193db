/*
 * Stand-in for the ad framework's channel pre-judgement and activation-event requests (part of
 * the ad framework's core, not served by any registry): there is no attribution server, so the
 * pre-judgement fails and the events are not sent.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONObject;

/**
 * Asks the attribution server whether this install came through a natural channel, and reports
 * activation states to it.
 */
public class PrejudgeRequest {

    private static final String TAG = "PrejudgeRequest";

    private final Context context;

    public PrejudgeRequest(Context context) {
        this.context = context;
    }

    /**
     * Answers through the error listener: no attribution server is reachable.
     */
    public void request(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        errorListener.onErrorResponse(new VolleyError("no attribution server"));
    }

    public void reportEvent(int activateState) {
        LogUtils.logi(TAG, "activation state not sent, no attribution server: " + activateState);
    }

    public void reportCustomEvent(int customizeState, String extraData) {
        LogUtils.logi(TAG, "custom activation state not sent, no attribution server: " + customizeState);
    }
}
