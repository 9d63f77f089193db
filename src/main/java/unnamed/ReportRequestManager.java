package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Posts the report requests of other modules (the main service's postRequest) on the app's
 * Volley queue: the data is the JSON body, the answer a JSON object, and the tag marks the
 * request on the queue.
 */
public class ReportRequestManager {

    private static volatile ReportRequestManager instance;

    private final RequestQueue requestQueue;

    private ReportRequestManager(Context context) {
        requestQueue = VolleyQueueProvider.getRequestQueue(context.getApplicationContext());
    }

    public static ReportRequestManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportRequestManager.class) {
                if (instance == null) {
                    instance = new ReportRequestManager(context);
                }
            }
        }
        return instance;
    }

    public void postRequest(String url, String data, String tag, Response.Listener<JSONObject> dataListener,
                            Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, dataListener, errorListener) {
            @Override
            public byte[] getBody() {
                return data == null ? null : data.getBytes(StandardCharsets.UTF_8);
            }
        };
        request.setTag(tag);
        requestQueue.add(request);
    }
}
