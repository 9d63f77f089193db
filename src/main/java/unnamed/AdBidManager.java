package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the ad server for a server-side bid of a network position (Tencent S2S bidding): the
 * reply carries the bid label to load with and the price with its win / loss notice URLs.
 */
public final class AdBidManager {

    private static final String TAG = "AdBidManager";

    /** Path of the bid request on the ad host. */
    private static final String BID_PATH = StringDecoder.decode("");

    private static final AdBidManager INSTANCE = new AdBidManager();

    private RequestQueue requestQueue;

    private AdBidManager() {
    }

    public static AdBidManager getInstance() {
        return INSTANCE;
    }

    public void requestBid(String appId, String positionId, String buyerId, Callback<BidResponse> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("appId", appId);
            body.put("positionId", positionId);
            body.put("buyerId", buyerId);
        } catch (JSONException e) {
            callback.onFail(e.getMessage());
            return;
        }
        String url = RequestUtils.getAdHost() + BID_PATH;
        LogUtils.logd(TAG, "bid request " + url + " " + body);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body,
                response -> {
                    BidResponse bidResponse;
                    try {
                        bidResponse = JSON.parseObject(response.toString(), BidResponse.class);
                    } catch (Exception e) {
                        callback.onFail(e.getMessage());
                        return;
                    }
                    if (bidResponse == null) {
                        callback.onFail("empty bid response");
                    } else {
                        callback.onSuccess(bidResponse);
                    }
                },
                error -> callback.onFail(error.getMessage()));
        queue().add(request);
    }

    private synchronized RequestQueue queue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(SceneAdSdk.getApplication());
        }
        return requestQueue;
    }
}
