package unnamed;

import com.obraren.tool.network.response.IResponse;

/**
 * A request being built: its headers and parameters, then sending it.
 */
public interface HttpRequestBuilder {

    HttpRequestBuilder addHeader(String key, String value);

    HttpRequestBuilder addParam(String key, Object value);

    /** Sends the request; a GET carries the parameters in its query, a POST as a form. */
    <T> HttpCall execute(IResponse<T> callback);

    /** Sends the request with the given method and the parameters as a JSON body. */
    <T> HttpCall executeWithBody(HttpMethod httpMethod, IResponse<T> callback);
}
