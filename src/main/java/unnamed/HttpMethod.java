package unnamed;

/**
 * The methods a request with a body is sent with.
 */
public enum HttpMethod {
    POST,
    PUT
}
