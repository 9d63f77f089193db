/*
 * Sends POST requests through HttpRequestBuilder2 to endpoints on the host from
 * RequestUtils.getLogHost, and results and errors return through the caller's own listeners. Most
 * URLs come from getNewUrl, which combines getFunName with a content type. Several endpoints pick
 * one of two content types depending on whether the SDK parameters enable group packages. Every
 * request uses the same retry policy and the application from SceneAdSdk, not the context passed
 * to the constructor.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class SceneApi2 extends BaseApi {
    public SceneApi2(Context context) {
        super(context);
    }

    private static final String FUN_NAME_KEY = StringDecoder.decode("");

    public void fetchAdConfig(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String escape = StringDecoder.decode("");
        String content = StringDecoder.decode("");
        // Built from its own first segment rather than getFunName, so this endpoint does not go
        // through getNewUrl.
        String url = RequestUtils.buildUniqueId(RequestUtils.getLogHost(), escape, content);
        // DefaultRetryPolicy(30 * 1000, 3, 1.f) allows three retries with a backoff multiplier of
        // 1. Volley therefore doubles the timeout on each retry: 30 s, then 60 s, 120 s and 240 s.
        HttpRequestBuilder2.builder(SceneAdSdk.getApplication()).setUrl(url).setListener(responseListener)
                .setErrorListener(errorListener).setMethod(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 3, 1.f)).build().sendPlain();
    }

    public void fetchUrlList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String contentType = StringDecoder.decode("");
        String url = getNewUrl(contentType);

        JSONObject jsonObject = null;

        HttpRequestBuilder2.builder(SceneAdSdk.getApplication()).setUrl(url).setParams(jsonObject).setListener(responseListener)
                .setErrorListener(errorListener).setMethod(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 3, 1.f)).build().sendPlain();
    }

    public void fetchGroupPackages(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String escape = StringDecoder.decode("");
        String type = StringDecoder.decode("");
        String url = RequestUtils.buildUniqueId(RequestUtils.getLogHost(), escape, type);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // If put fails, the exception is ignored and the empty object is still sent.
            jsonObject.put(StringDecoder.decode(""),SceneAdSdk.getParams().isSupportGroupPackages());
        } catch (JSONException ignored) {
        }
        HttpRequestBuilder2.builder(SceneAdSdk.getApplication()).setUrl(url).setParams(jsonObject).setListener(responseListener)
                .setErrorListener(errorListener).setMethod(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 3, 1.f)).build().sendPlain();
    }

    public void fetchAppList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url;
        // The group-packages flag from the SDK parameters picks which of two content types forms
        // the URL, and the body is an empty JSON object.
        if (SceneAdSdk.getParams().isSupportGroupPackages()) {
            url = getNewUrl(StringDecoder.decode(""));
        } else {
            url = getNewUrl(StringDecoder.decode(""));
        }
        JSONObject jsonObject = null;
        jsonObject = new JSONObject();

        HttpRequestBuilder2.builder(SceneAdSdk.getApplication()).setUrl(url).setParams(jsonObject).setListener(responseListener)
                .setErrorListener(errorListener).setMethod(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 3, 1.f)).build().sendPlain();
    }

    public void fetchGroupList(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        String url;
        if (SceneAdSdk.getParams().isSupportGroupPackages()) {
            url = getNewUrl(StringDecoder.decode(""));
        } else {
            url = getNewUrl(StringDecoder.decode(""));
        }

        JSONObject jsonObject = null;
        jsonObject = new JSONObject();

        HttpRequestBuilder2.builder(SceneAdSdk.getApplication()).setUrl(url).setParams(jsonObject).setListener(responseListener)
                .setErrorListener(errorListener).setMethod(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 3, 1.f)).build().sendPlain();
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    @Override
    public String getNewUrl(String contentType) {
        return RequestUtils.buildUniqueId(RequestUtils.getLogHost(), getFunName(), contentType);
    }

    public void reportEvent(String eventName, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {

        String url;
        if (SceneAdSdk.getParams().isSupportGroupPackages()) {
            url = getNewUrl(StringDecoder.decode(""));
        } else {
            url = getNewUrl(StringDecoder.decode(""));
        }

        try {
            JSONObject jsonObject = new JSONObject();
            // The body carries the event name and the app launch count from AppPrefs. An extra
            // flag set to true is added only when the loaded version config exists with a code of
            // at least 220, so 219 leaves it out and 220 adds it.
            jsonObject.put(StringDecoder.decode(""), eventName);
            jsonObject.put(StringDecoder.decode(""), AppPrefs.getAppLaunchCount(SceneAdSdk.getApplication()));
            AdVersionRegistry.VersionInfo versionInfo = AdVersionRegistry.loadVersionConfig(StringDecoder.decode(""));
            if (versionInfo != null && versionInfo.code >= 220) {
                jsonObject.put(StringDecoder.decode(""), true);
            }

            HttpRequestBuilder2.builder(SceneAdSdk.getApplication()).setUrl(url).setParams(jsonObject).setListener(responseListener)
                    .setErrorListener(errorListener).setMethod(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 3, 1.f)).build().sendPlain();
        } catch (Exception e) {
            // Any exception while building or sending goes to errorListener wrapped in a
            // VolleyError, so callers see it through the same callback as network failures. This
            // relies on errorListener being non-null.
            errorListener.onErrorResponse(new VolleyError(e));
        }

    }


    public void submitUserInfo(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url;
        if (SceneAdSdk.getParams().isSupportGroupPackages()){
            url = getNewUrl(StringDecoder.decode(""));
        }else {
            url = getNewUrl(StringDecoder.decode(""));
        }

        JSONObject jsonObject = new JSONObject();

        try {
            // The body holds only the app launch count, and failures reach errorListener the same
            // way as in reportEvent.
            jsonObject.put(StringDecoder.decode(""), AppPrefs.getAppLaunchCount(SceneAdSdk.getApplication()));
            HttpRequestBuilder2.builder(SceneAdSdk.getApplication()).setUrl(url).setParams(jsonObject).setListener(responseListener)
                    .setErrorListener(errorListener).setMethod(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 3, 1.f)).build().sendPlain();
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
    }
}
