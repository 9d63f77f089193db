package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads single ad events (exposures and clicks) to the report server right away, besides the
 * analytics the event goes to.
 */
public final class UploadManager {

    private static final String TAG = "UploadManager";

    /** Path of the event upload on the report host. */
    private static final String UPLOAD_PATH = StringDecoder.decode("");

    private static final UploadManager INSTANCE = new UploadManager();

    private UploadManager() {
    }

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void execUpload(Context context, String eventName, JSONObject properties) {
        JSONObject body = new JSONObject();
        try {
            body.put("event", eventName);
            body.put("properties", properties);
        } catch (JSONException e) {
            LogUtils.loge(TAG, e.getMessage());
            return;
        }
        HttpRequestBuilder2.builder(context)
                .setUrl(RequestUtils.getReportHost() + UPLOAD_PATH)
                .setMethod(Request.Method.POST)
                .setParams(body)
                .setListener(response -> LogUtils.logd(TAG, eventName + " uploaded"))
                .setErrorListener(error -> LogUtils.logw(TAG, eventName + " upload failed: " + error.getMessage()))
                .build()
                .sendPlain();
    }
}
