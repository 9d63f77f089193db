package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Requests of the home page's server settings: the bubble (badge) data of the tabs and the
 * white list of apps the cleaner leaves alone. Sent to the same server as {@link ApiClient}.
 */
public class ConfigRequests extends BaseVolleyClient {

    private static final String PATH_BUBBLE = StringDecoder.decode("");
    private static final String PATH_WHITE_LIST = StringDecoder.decode("");

    private static volatile ConfigRequests instance;

    private ConfigRequests() {
        super(AppContext2.getApplication());
    }

    public static ConfigRequests getInstance() {
        if (instance == null) {
            synchronized (ConfigRequests.class) {
                if (instance == null) {
                    instance = new ConfigRequests();
                }
            }
        }
        return instance;
    }

    @Override
    public String getRequestUrl() {
        return ApiClient.getInstance().getRequestUrl();
    }

    public RequestHandle requestBubble(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        return post(PATH_BUBBLE, listener, errorListener);
    }

    public RequestHandle requestWhiteList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        return post(PATH_WHITE_LIST, listener, errorListener);
    }

    private RequestHandle post(String path, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = ApiUtils.buildUrl(path, getRequestUrl(), DebugSwitch.isDebug());
        JSONObject body = ApiUtils.wrapParams(ApiUtils.buildBaseParams(context), DebugSwitch.isDebug());
        CommonJsonRequest request = new CommonJsonRequest(url, body, listener, errorListener);
        request.setIgnoreCache(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }
}
