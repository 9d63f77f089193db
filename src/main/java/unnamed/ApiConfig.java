package unnamed;

/**
 * Server of the {@link HttpRequester} requests.
 */
public final class ApiConfig {

    public static final String BASE_URL = StringDecoder.decode("");

    private ApiConfig() {
    }
}
