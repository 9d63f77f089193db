package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;
import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client of the app's own server for the start-up requests: the remote config, the audit status of
 * the channel, the home tab list and the user's submitted values. Each request carries the common
 * device parameters and answers on the main thread.
 */
public class HttpClient extends BaseVolleyClient {

    private static volatile HttpClient instance;

    /**
     * Paths of the requests, below {@link #baseUrl}.
     */
    public interface Paths {
        String REQUEST_CONFIG = StringDecoder.decode("");
        String FETCH_CONFIG = StringDecoder.decode("");
        String FETCH_STATUS = StringDecoder.decode("");
        String REQUEST_TAB_LIST = StringDecoder.decode("");
        String SUBMIT_USER_PARAMS = StringDecoder.decode("");
    }

    public String baseUrl = StringDecoder.decode("");

    private HttpClient() {
        super(Utils.getApp());
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    @Override
    public String getRequestUrl() {
        return baseUrl;
    }

    /**
     * The remote settings (A/B group and switches).
     */
    public RequestHandle requestConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        return post(Paths.REQUEST_CONFIG, ApiUtils.buildBaseParams(context), successListener, errorListener);
    }

    /**
     * The app config, whose answer says whether the app runs in review mode.
     */
    public RequestHandle fetchConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        return post(Paths.FETCH_CONFIG, ApiUtils.buildBaseParams(context), successListener, errorListener);
    }

    /**
     * Reports the channel the app came from and whether it is under review, and reads back its
     * status.
     */
    public RequestHandle fetchStatus(String channel, boolean review,
                                     Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        JSONObject map = ApiUtils.buildBaseParams(context);
        try {
            map.put(StringDecoder.decode(""), TextUtils.isEmpty(channel) ? "" : channel);
            map.put(StringDecoder.decode(""), review);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return post(Paths.FETCH_STATUS, map, successListener, errorListener);
    }

    /**
     * The tabs of the home page.
     */
    public RequestHandle requestTabList(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        return post(Paths.REQUEST_TAB_LIST, ApiUtils.buildBaseParams(context), successListener, errorListener);
    }

    public RequestHandle submitUserParams(RequestParams params,
                                          Response.Listener<JSONObject> successListener,
                                          Response.ErrorListener errorListener) {
        JSONObject map = ApiUtils.buildBaseParams(context);
        try {
            map.put(StringDecoder.decode(""), params.id);
            map.put(StringDecoder.decode(""), params.token);
            map.put(StringDecoder.decode(""), params.name);
            map.put(StringDecoder.decode(""), params.mold);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return post(Paths.SUBMIT_USER_PARAMS, map, successListener, errorListener);
    }

    private RequestHandle post(String path, JSONObject map,
                               Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String url = ApiUtils.buildUrl(path, getRequestUrl(), DebugSwitch.isDebug());
        CommonJsonRequest request = new CommonJsonRequest(url, ApiUtils.wrapParams(map, DebugSwitch.isDebug()), successListener, errorListener);
        request.setIgnoreCache(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }
}
