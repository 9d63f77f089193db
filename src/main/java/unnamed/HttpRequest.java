package unnamed;

import com.obraren.tool.network.response.IResponse;

import java.util.HashMap;

public class HttpRequest implements HttpRequestSpec, HttpRequestBuilder {

    private HashMap<String, String> headers;
    private HashMap<String, Object> params;
    private String url;
    private int method;


    private void setMethodAndUrl(int method, String url) {
        this.method = method;
        this.url = url;
    }


    @Override
    public <T> HttpCall execute(IResponse<T> callback) {
        EventPayload request = new EventPayload(method, url, headers, params);
        return HttpDispatcher.getInstance().enqueue(request, callback);
    }

    @Override
    public HttpRequestBuilder addHeader(String key, String value) {
        if (headers == null) {
            headers = new HashMap<String, String>();
        }

        headers.put(key, value);
        return this;
    }

    @Override
    public HttpRequestBuilder addParam(String key, Object value) {
        if (params == null) {
            params = new HashMap<String, Object>();
        }

        params.put(key, value);
        return this;
    }

    @Override
    public <T> HttpCall executeWithBody(HttpMethod httpMethod, IResponse<T> callback) {
        EventPayload request = new EventPayload(method, url, headers, params);

        return HttpDispatcher.getInstance().enqueueWithMethod(httpMethod, request, callback);
    }


    @Override
    public HttpRequestBuilder post(String url) {
        // 2 = POST
        setMethodAndUrl(2, url);
        return this;
    }

    @Override
    public HttpRequestBuilder get(String url) {
        // 1 = GET
        setMethodAndUrl(1, url);
        return this;
    }
}
