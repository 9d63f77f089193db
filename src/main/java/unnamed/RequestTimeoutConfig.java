package unnamed;

/**
 * Where the requests of a client go and how long (ms) they may take.
 */
public interface RequestTimeoutConfig {

    String getServerHost();

    int getTimeout();
}
