package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * Sends a plain GET to a URL (the bidding win / loss notices) and hands the reply text or the
 * error to the given listeners.
 */
public final class RequestBuilder {

    private static RequestQueue requestQueue;

    private final Context context;
    private String url;
    private Response.Listener<String> successListener;
    private Response.ErrorListener failListener;

    private RequestBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public static RequestBuilder create(Context context) {
        return new RequestBuilder(context);
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder onSuccess(Response.Listener<String> listener) {
        successListener = listener;
        return this;
    }

    public RequestBuilder onFail(Response.ErrorListener listener) {
        failListener = listener;
        return this;
    }

    public Call build() {
        return new Call(this);
    }

    private static synchronized RequestQueue queue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    /**
     * One built request.
     */
    public static final class Call {

        private final RequestBuilder builder;

        private Call(RequestBuilder builder) {
            this.builder = builder;
        }

        public void execute() {
            StringRequest request = new StringRequest(Request.Method.GET, builder.url,
                    response -> {
                        if (builder.successListener != null) {
                            builder.successListener.onResponse(response);
                        }
                    },
                    error -> {
                        if (builder.failListener != null) {
                            builder.failListener.onErrorResponse(error);
                        }
                    });
            queue(builder.context).add(request);
        }
    }
}
