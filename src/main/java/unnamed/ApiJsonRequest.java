/*
 * Builds Volley JSON requests on top of HttpRequestBuilder2, configured through the nested
 * Builder. createRequest wraps the inherited method, url and retry count in a
 * CompressedJsonRequest. Its callbacks pass through handleResponse or handleError, which log the
 * exchange and then forward to the inherited success or error listener. The constructor replaces
 * the inherited success listener: one callback first receives the object cached by buildParams,
 * and a second then receives the server response. So buildParams must have run before a response
 * arrives for the first callback to see a non-null value.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiJsonRequest extends HttpRequestBuilder2 {

    /**
     * Callback set by withSuccessListener; it receives the actual server response.
     */
    private final Response.Listener<JSONObject> primaryListener;
    /**
     * Callback set by withResponseListener; it receives lastResponse, not the server response.
     */
    private final Response.Listener<JSONObject> secondaryListener;
    /**
     * Set only by buildParams, so it holds the most recently built parameter object rather than
     * anything returned by the server; it stays null until buildParams runs.
     */
    private JSONObject lastResponse;

    public ApiJsonRequest(Builder builder) {
        super(Builder.getRequestBuilder(builder));
        primaryListener = Builder.getSuccessListener(builder);
        secondaryListener = Builder.getResponseListener(builder);
        // Overwrites the inherited listener with a composite that calls the secondary callback
        // before the primary one; either may be null and is then skipped.
        this.successListener = response -> {
            if (secondaryListener != null) {
                secondaryListener.onResponse(lastResponse);
            }

            if (primaryListener != null) {
                primaryListener.onResponse(response);
            }
        };
    }

    /**
     * Runs when Volley delivers a parsed response; the url argument is the one createRequest
     * received, which can differ from the configured this.url, so both are logged.
     */
    private void handleResponse(String url, JSONObject response) {
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + this.method);
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + (this.bodyParams != null ? this.bodyParams.toString() : ""));
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + url);
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + (response != null ? response.toString() : ""));
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
        // Forwards to the composite built in the constructor unless successListener has been
        // cleared since.
        if (successListener != null) {
            successListener.onResponse(response);
        }
    }

    private void handleError(String url, VolleyError error) {
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + this.method);
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + (this.bodyParams != null ? this.bodyParams.toString() : ""));
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + url);
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
        // Errors go straight to the inherited error listener; neither response callback is called
        // on this path.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    @Override
    public Request<?> createRequest(String url, JSONObject params) {
        // Both Volley callbacks capture the url argument, so the logs in handleResponse and
        // handleError show which call they belong to.
        Request<JSONObject> request = new CompressedJsonRequest(this.method, this.url, params, url, response -> ApiJsonRequest.this.handleResponse(url, response), err -> ApiJsonRequest.this.handleError(url, err), this.retryCount);
        // A policy set through withRetryPolicy wins; otherwise the default is a 30000 ms timeout
        // with 0 retries and backoff multiplier 1.0, so a request that times out fails at once.
        if (this.retryPolicy != null) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));
        }

        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + this.method);
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
        // Only the logging differs here: array parameters are shown instead of the body parameters
        // when present, and a null body logs as an empty string.
        if (this.arrayParams != null) {
            LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + this.arrayParams.toString());
        } else {
            LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + (this.bodyParams != null ? this.bodyParams.toString() : ""));
        }

        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + url);
        LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
        return request;
    }

    @Override
    public JSONObject buildParams() {
        // Caches the built parameters so the composite success listener can hand them to the
        // response listener.
        return lastResponse = super.buildParams();
    }

    /**
     * Fluent configuration for ApiJsonRequest; every setter except the two listener ones writes
     * straight into the wrapped HttpRequestBuilder2.Builder, while those two are held here because
     * the constructor combines them.
     */
    public static class Builder {
        private final HttpRequestBuilder2.Builder requestBuilder;
        private Response.Listener<JSONObject> successListener;
        private Response.Listener<JSONObject> responseListener;

        public Builder(Context context) {
            requestBuilder = HttpRequestBuilder2.builder(context);
        }

        public Builder withParams(JSONObject params) {
            requestBuilder.setParams(params);
            return this;
        }

        public Builder withJsonArray(JSONArray jsonArray) {
            requestBuilder.setArrayParams(jsonArray);
            return this;
        }

        public Builder withMethod(int method) {
            requestBuilder.setMethod(method);
            return this;
        }

        public Builder withUrl(String url) {
            requestBuilder.setUrl(url);
            return this;
        }

        public Builder withSuccessListener(Response.Listener<JSONObject> successListener) {
            this.successListener = successListener;
            return this;
        }

        public Builder withErrorListener(Response.ErrorListener errorListener) {
            requestBuilder.setErrorListener(errorListener);
            return this;
        }

        public Builder withRetryCount(int retryCount) {
            requestBuilder.setRetryCount(retryCount);
            return this;
        }

        public Builder withRetryPolicy(DefaultRetryPolicy retryPolicy) {
            requestBuilder.setRetryPolicy(retryPolicy);
            return this;
        }

        public ApiJsonRequest build() {
            return new ApiJsonRequest(this);
        }

        public Builder withResponseListener(Response.Listener<JSONObject> responseListener) {
            this.responseListener = responseListener;
            return this;
        }

        /**
         * Static accessors through which the ApiJsonRequest constructor reads this builder's
         * private state.
         */
        public static HttpRequestBuilder2.Builder getRequestBuilder(Builder builder) {
            return builder.requestBuilder;
        }

        public static Response.Listener getSuccessListener(Builder builder) {
            return builder.successListener;
        }

        public static Response.Listener getResponseListener(Builder builder) {
            return builder.responseListener;
        }
    }
}
