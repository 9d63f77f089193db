package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Talks to the tool server about junk: uploads the installed and system packages and the cache
 * records, and fetches the cache paths and residual-file rules in reply.
 */
public class RequestClient {

    /** Paths of the junk functions on the tool server. */
    public interface Path {
        String APP_INFO = StringDecoder.decode("");
        String CACHE_INFO = StringDecoder.decode("");
        String CACHE_RECORDS = StringDecoder.decode("");
        String SYSTEM_PACKAGES = StringDecoder.decode("");
    }

    private final RequestQueue requestQueue;

    public RequestClient(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public void postAppInfo(JSONArray apps, JSONArray systemPackages,
                            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("apps", apps);
            body.put("systemPackages", systemPackages);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(Path.APP_INFO, body, listener, errorListener);
    }

    public void postCacheInfo(JSONObject cacheInfo,
                              Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(Path.CACHE_INFO, cacheInfo, listener, errorListener);
    }

    public void postCacheRecords(JSONArray packages,
                                 Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("packages", packages);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(Path.CACHE_RECORDS, body, listener, errorListener);
    }

    public void postSystemPackages(JSONArray packages,
                                   Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("packages", packages);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(Path.SYSTEM_PACKAGES, body, listener, errorListener);
    }

    private void post(String path, JSONObject body,
                      Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = CommonParams.getUrlWithSuffix(path);
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, url, body, listener, errorListener));
    }
}
