package unnamed;

public class DefaultTimeoutConfig implements RequestTimeoutConfig {

    @Override
    public String getServerHost() {
        return RequestUtils.getBaseHost();
    }

    @Override
    public int getTimeout() {
        return 30 * 1000;
    }
}
