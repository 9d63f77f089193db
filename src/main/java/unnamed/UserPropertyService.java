package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.obraren.tool.network.response.IResponse;

import org.json.JSONObject;

/**
 * Talks to the statistics server about the user: fetches the user properties the analytics
 * events carry, and reports the user active for the day.
 */
public class UserPropertyService {

    private static final String PATH_PROPERTIES = StringDecoder.decode("");
    private static final String PATH_DAILY_ACTIVE = StringDecoder.decode("");
    private static final String KEY_DATA = "data";

    private static volatile UserPropertyService instance;

    private final Context context;
    private final RequestQueue requestQueue;

    private UserPropertyService(Context context) {
        this.context = context.getApplicationContext();
        requestQueue = Volley.newRequestQueue(this.context);
    }

    public static UserPropertyService getInstance(Context context) {
        if (instance == null) {
            synchronized (UserPropertyService.class) {
                if (instance == null) {
                    instance = new UserPropertyService(context);
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the user's properties; the callback gets the server's data object.
     */
    public void fetchProperties(final IResponse<com.alibaba.fastjson.JSONObject> callback) {
        String url = CommonParams.getSecondaryHostWithPath(PATH_PROPERTIES);
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, url, CommonParams.buildBasicParams(context),
                response -> {
                    JSONObject data = response.optJSONObject(KEY_DATA);
                    callback.onSuccess(JSON.parseObject(data != null ? data.toString() : "{}"));
                },
                error -> {
                    NetworkResponse networkResponse = error.networkResponse;
                    callback.onFailure(networkResponse != null ? String.valueOf(networkResponse.statusCode) : "",
                            String.valueOf(error.getMessage()));
                }));
    }

    /**
     * Reports the user active today.
     */
    public void reportDailyActive() {
        String url = CommonParams.getSecondaryHostWithPath(PATH_DAILY_ACTIVE);
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, url, CommonParams.buildBasicParams(context),
                response -> DebugLog.debug(PATH_DAILY_ACTIVE + " " + response),
                error -> DebugLog.debug(PATH_DAILY_ACTIVE + " " + error)));
    }
}
