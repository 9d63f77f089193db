package unnamed;

public class DefaultTimeoutConfig implements AdSourceEntry, RequestTimeoutConfig {

    @Override
    public String getServerHost() {
        return AppConfig2.getHost();
    }

    @Override
    public int getTimeout() {
        return 30 * 1000;
    }
}
