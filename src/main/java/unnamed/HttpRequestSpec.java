package unnamed;

/**
 * The start of a request: its method and address.
 */
public interface HttpRequestSpec {

    HttpRequestBuilder get(String url);

    HttpRequestBuilder post(String url);
}
