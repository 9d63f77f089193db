package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Request;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.tool.network.response.IResponse;

import org.json.JSONException;

/**
 * Asks the config server for one remote config by its key; the reply's data object goes to the
 * response callback.
 */
public final class RemoteConfigClient {

    private static final String CONFIG_PATH = StringDecoder.decode("");

    private static final RemoteConfigClient INSTANCE = new RemoteConfigClient();

    private RemoteConfigClient() {
    }

    public static RemoteConfigClient getInstance() {
        return INSTANCE;
    }

    public void request(String key, IResponse<JSONObject> response) {
        org.json.JSONObject body = new org.json.JSONObject();
        try {
            body.put("key", key);
        } catch (JSONException e) {
            response.onFailure("-1", e.getMessage());
            return;
        }
        HttpRequestBuilder2.builder(SceneAdSdk.getApplication())
                .setUrl(RequestUtils.getConfigHost() + CONFIG_PATH)
                .setMethod(Request.Method.POST)
                .setParams(body)
                .setListener(reply -> {
                    org.json.JSONObject data = RequestUtils.getDataObject(reply);
                    if (data == null) {
                        response.onFailure("-1", "no data for " + key);
                    } else {
                        response.onSuccess(JSON.parseObject(data.toString()));
                    }
                })
                .setErrorListener(error -> response.onFailure("-1", error.getMessage()))
                .build()
                .sendPlain();
    }
}
