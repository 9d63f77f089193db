package unnamed;

import com.android.volley.Request;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.tool.network.response.IResponse;

import org.json.JSONObject;

/**
 * Sends the hi module's heartbeat to the app's config server; the answer says whether the server
 * took it (its reply carries data).
 */
public final class HiNetController {

    public static final HiNetController instance = new HiNetController();

    private static final String HEARTBEAT_PATH = "/hi/heartbeat";

    private HiNetController() {
    }

    public void sendHeartbeat(IResponse<Boolean> response) {
        HttpRequestBuilder2.builder(SceneAdSdk.getApplication())
                .setUrl(RequestUtils.getConfigHost() + HEARTBEAT_PATH)
                .setMethod(Request.Method.POST)
                .setParams(new JSONObject())
                .setListener(reply -> response.onSuccess(RequestUtils.getDataObject(reply) != null))
                .setErrorListener(error -> response.onFailure("-1", error.getMessage()))
                .build()
                .sendPlain();
    }
}
