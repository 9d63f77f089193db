package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.obraren.tool.network.response.IResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Sends the requests that {@link HttpRequest} builds, off the main thread, and hands the reply to
 * the callback on the main thread: a 2xx reply parsed with fastjson into the type the callback
 * names (text as it is for String), any other status as onFailure(status, reply text), and a
 * request that gets no reply or a reply that does not parse as onFailure("-1", message).
 * The request's EventPayload carries the method (1 GET, 2 POST) as its id, the address as its
 * name, the headers as its string parameters and the parameters as its object parameters.
 */
public final class HttpDispatcher {

    private static final HttpDispatcher INSTANCE = new HttpDispatcher();
    private static final int METHOD_GET = 1;

    private final Executor executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpDispatcher() {
    }

    public static HttpDispatcher getInstance() {
        return INSTANCE;
    }

    public <T> HttpCall enqueue(EventPayload request, IResponse<T> callback) {
        String params = form(request.getObjectParams());
        String url = request.getEventName();
        if (request.getEventId() == METHOD_GET) {
            if (!params.isEmpty()) {
                url += (url.contains("?") ? "&" : "?") + params;
            }
            return send("GET", url, request.getStringParams(), null, null, callback);
        }
        return send("POST", url, request.getStringParams(), params, "application/x-www-form-urlencoded; charset=utf-8", callback);
    }

    public <T> HttpCall enqueueWithMethod(HttpMethod method, EventPayload request, IResponse<T> callback) {
        Map<String, Object> params = request.getObjectParams() != null ? request.getObjectParams() : new HashMap<String, Object>();
        return send(method.name(), request.getEventName(), request.getStringParams(), JSON.toJSONString(params), "application/json; charset=utf-8", callback);
    }

    private <T> HttpCall send(final String method, final String url, final Map<String, String> headers, final String body, final String contentType, final IResponse<T> callback) {
        HttpCall call = new HttpCall(new Runnable() {
            @Override
            public void run() {
                int status;
                String text;
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(method);
                    if (contentType != null) {
                        connection.setRequestProperty("Content-Type", contentType);
                    }
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            connection.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }
                    if (body != null) {
                        connection.setDoOutput(true);
                        OutputStream out = connection.getOutputStream();
                        try {
                            out.write(body.getBytes(StandardCharsets.UTF_8));
                        } finally {
                            out.close();
                        }
                    }
                    status = connection.getResponseCode();
                    text = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                } catch (IOException e) {
                    fail(callback, "-1", e.getMessage());
                    return;
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                if (status < 200 || status > 299) {
                    fail(callback, String.valueOf(status), text);
                    return;
                }
                final Object data;
                try {
                    Type type = replyType(callback);
                    data = type == String.class ? text : JSON.parseObject(text, type);
                } catch (RuntimeException e) {
                    fail(callback, "-1", e.getMessage());
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        callback.onSuccess((T) data);
                    }
                });
            }
        });
        executor.execute(call);
        return call;
    }

    private void fail(final IResponse<?> callback, final String code, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(code, message);
            }
        });
    }

    /** The T of the callback's IResponse&lt;T&gt;; Object where the callback's class does not name it. */
    private static Type replyType(IResponse<?> callback) {
        for (Type type : callback.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == IResponse.class) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof Class || argument instanceof ParameterizedType) {
                    return argument;
                }
            }
        }
        return Object.class;
    }

    private static String form(Map<String, Object> params) {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            try {
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return form.toString();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            StreamUtils.copyBytes(in, bytes, 4096);
        } finally {
            in.close();
        }
        return bytes.toString("UTF-8");
    }
}
