/*
 * Base for API clients that share an application context and a Volley request queue from
 * VolleyQueueProvider. Subclasses supply getFunName, and each URL helper joins a host from
 * RequestUtils, that name and an api path through buildUniqueId. Requests go out through
 * requestBuilder, or through get and post, which hand this instance to RequestHelper. destroy must
 * come last, since it nulls the context and queue that the other methods read.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.obraren.sceneadsdk.base.net.BaseModel;

import org.json.JSONObject;

public abstract class BaseApi {

    public Context mContext;
    public RequestQueue mRequestQueue;

    public BaseApi(Context context) {
        // Keeping the application context rather than the one passed in stops this object from
        // holding a shorter-lived context such as an activity.
        mContext = context.getApplicationContext();
        mRequestQueue = VolleyQueueProvider.getRequestQueue(mContext);
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    public abstract String getFunName();

    /**
     * The builder is tagged with this instance, which is the tag destroy matches on.
     */
    public HttpRequestBuilder2.Builder requestBuilder() {
        return HttpRequestBuilder2.Builder.create(mContext, mRequestQueue).setTag(this);
    }

    public String getHost() {
        return RequestUtils.getApiHost();
    }

    public String getUrl(String api) {
        return getUrl(getFunName(), api);
    }

    /**
     * The two-argument form lets a caller target another function name on the default host.
     */
    public String getUrl(String funName, String api) {
        return RequestUtils.buildUniqueId(getHost(), funName, api);
    }

    public String getHostCommerceNew(String api) {
        return RequestUtils.buildUniqueId(RequestUtils.getReportHost(), getFunName(), api);
    }

    public String getHostXmsensors(String api) {
        return RequestUtils.buildUniqueId(RequestUtils.getCdnHost(), getFunName(), api);
    }
    public String getNewUrl(String api) {
        return RequestUtils.buildUniqueId(RequestUtils.getConfigHost(), getFunName(), api);
    }

    public <T extends BaseModel> void post(Object tag, String url, Class<T> clazz,
                                              @Nullable Consumer<JSONObject> jsonConsumer,
                                              @NonNull Consumer<Optional<T>> consumer) {
        RequestHelper.sendRequest(this, tag, Request.Method.POST, url, clazz, jsonConsumer, consumer);
    }

    public <T extends BaseModel> void get(Object tag, String url, Class<T> clazz,
                                             @Nullable Consumer<JSONObject> jsonConsumer,
                                             @NonNull Consumer<Optional<T>> consumer) {
        RequestHelper.sendRequest(this, tag, Request.Method.GET, url, clazz, jsonConsumer, consumer);
    }

    public void destroy() {
        if (mRequestQueue != null) {
            // The queue is shared, so only the requests this API tagged are cancelled.
            mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    // Identity comparison, so only requests whose tag is this exact object match.
                    return request.getTag() == BaseApi.this;
                }
            });
            mRequestQueue = null;
        }
        mContext = null;
    }
}
