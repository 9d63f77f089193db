package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequestBuilder2 {
    public static final String LOG_TAG = StringDecoder.decode("");

    @NonNull
    public String url;
    public Response.Listener<JSONObject> successListener;
    public Response.ErrorListener errorListener;
    public Context context;
    public DefaultRetryPolicy retryPolicy;
    public RequestQueue requestQueue;
    /**
     * 发送的参数
     */
    public JSONObject bodyParams;

    public JSONArray arrayParams;

    /**
     * 发送消息的method
     */
    public int method;
    public int retryCount;
    public Object tag;

    public HttpRequestBuilder2(Builder builder) {
        this.bodyParams = Builder.getParams(builder);
        this.arrayParams = Builder.getArrayParams(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getQueue(builder);
        this.method = Builder.getMethod(builder);
        this.retryCount = Builder.getRetryCount(builder);
        this.tag = Builder.getTag(builder);
    }

    private void handleResponse(String key, JSONObject response) {
        LogUtils.logv(LOG_TAG, StringDecoder.decode(""));
        LogUtils.logv(LOG_TAG, StringDecoder.decode(""));
        LogUtils.logv(LOG_TAG, StringDecoder.decode("") + method);
        LogUtils.logv(LOG_TAG, StringDecoder.decode("") + url);
        LogUtils.logv(LOG_TAG, StringDecoder.decode("") + (bodyParams != null ? bodyParams.toString() : ""));
        LogUtils.logv(LOG_TAG, StringDecoder.decode("") + key);
        LogUtils.logv(LOG_TAG, StringDecoder.decode("") + (response != null ? response.toString() : ""));
        LogUtils.logv(LOG_TAG, StringDecoder.decode(""));
        if (this.successListener != null) {
            this.successListener.onResponse(response);
        }
    }

    private void handleError(String key, VolleyError error) {
        LogUtils.logv(LOG_TAG, StringDecoder.decode(""));
        LogUtils.logv(LOG_TAG, StringDecoder.decode(""));
        LogUtils.logv(LOG_TAG, StringDecoder.decode("") + method);
        LogUtils.logv(LOG_TAG, StringDecoder.decode("") + url);
        LogUtils.logv(LOG_TAG, StringDecoder.decode("") + (bodyParams != null ? bodyParams.toString() : ""));
        LogUtils.logv(LOG_TAG, StringDecoder.decode("") + key);
        LogUtils.logv(LOG_TAG, StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
        LogUtils.logv(LOG_TAG, StringDecoder.decode(""));

        if (this.errorListener != null) {
            this.errorListener.onErrorResponse(error);
        }
    }


    public static Builder builder(Context context) {
        return Builder.create(context, VolleyQueueProvider.getRequestQueue(context));
    }

    public Request<?> createRequest(String key, JSONObject bodyObject) {
        Request<JSONObject> request = new ApiJsonRequest2(
                this.method,
                url,
                bodyObject,
                key,
                response -> handleResponse(key, response),
                error -> handleError(key, error),
                retryCount
        );
        request.setTag(tag);

        if (null != this.retryPolicy) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
        }

        LogUtils.logv(LOG_TAG, StringDecoder.decode(""));
        LogUtils.logv(LOG_TAG, StringDecoder.decode(""));
        LogUtils.logv(LOG_TAG, StringDecoder.decode("") + method);
        LogUtils.logv(LOG_TAG, StringDecoder.decode("") + url);
        if (arrayParams != null) {
            LogUtils.logv(LOG_TAG, StringDecoder.decode("") + arrayParams.toString());
        } else {
            LogUtils.logv(LOG_TAG, StringDecoder.decode("") + (bodyParams != null ? bodyParams.toString() : ""));
        }
        LogUtils.logv(LOG_TAG, StringDecoder.decode("") + key);
        LogUtils.logv(LOG_TAG, StringDecoder.decode(""));

        return request;
    }

    public final void sendPlain() {
        Request<?> request;
        try {
            String key = buildSignedBody(false);
            JSONObject body = buildParams();
            request = createRequest(key, body);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void sendEncrypted() {
        Request<?> request;
        try {
            String key = buildSignedBody(true);
            JSONObject body = buildParams();
            request = createRequest(key, body);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成附带时间戳和编码结果的公共参数
     */
    public String buildSignedBody(boolean buildDeviceInfo) throws JSONException {
        JSONObject params = RequestUtils.buildDeviceInfo(context);
        params.put(StringDecoder.decode(""), System.currentTimeMillis());

        String sign = buildDeviceInfo ? EncodeUtils.d(params) : EncodeUtils.e(params);

        params.put(StringDecoder.decode(""), sign);

        AdRequestSigner.addAuthHeaders(params);
        return params.toString();
    }

    public JSONObject buildParams() {
        JSONObject body;

        // 如果是List参数
        if (arrayParams != null && arrayParams.length() > 0) {
            body = RequestUtils.wrapArray(arrayParams);
        } else {
            body = RequestUtils.wrapObject(this.bodyParams);

        }
        return body;
    }

    public static class Builder {
        /**
         * 发送的参数
         */
        private JSONObject params;

        private JSONArray arrayParams;

        private String url;

        private Response.Listener<JSONObject> listener;

        private Response.ErrorListener errorListener;

        private DefaultRetryPolicy retryPolicy;

        private RequestQueue requestQueue;

        /**
         * 发送消息的method
         */
        private int method = Request.Method.POST;

        private int retryCount = 0;
        private Context context;
        private Object tag;

        private Builder(Context context) {
            this.context = context;
        }

        public static JSONObject getParams(Builder builder) {
            return builder.params;
        }

        public static JSONArray getArrayParams(Builder builder) {
            return builder.arrayParams;
        }

        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static Response.Listener getListener(Builder builder) {
            return builder.listener;
        }

        public static Response.ErrorListener getErrorListener(Builder builder) {
            return builder.errorListener;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static DefaultRetryPolicy getRetryPolicy(Builder builder) {
            return builder.retryPolicy;
        }

        public static RequestQueue getQueue(Builder builder) {
            return builder.requestQueue;
        }

        public static int getMethod(Builder builder) {
            return builder.method;
        }

        public static int getRetryCount(Builder builder) {
            return builder.retryCount;
        }

        public static Object getTag(Builder builder) {
            return builder.tag;
        }

        public static Builder create(Context context, RequestQueue queue) {
            Builder builder = new Builder(context);
            builder.requestQueue = queue;
            return builder;
        }

        public Builder setErrorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder setParams(JSONObject params) {
            this.params = params;
            return this;
        }

        public Builder setArrayParams(JSONArray arrayParams) {
            this.arrayParams = arrayParams;
            return this;
        }

        public Builder setMethod(int method) {
            this.method = method;
            return this;
        }

        public Builder setListener(Response.Listener<JSONObject> listener) {
            this.listener = listener;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public HttpRequestBuilder2 build() {
            if (this.params == null) {
                this.params = new JSONObject();
            }
            if (this.url == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            return new HttpRequestBuilder2(this);
        }

        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }
    }
}
