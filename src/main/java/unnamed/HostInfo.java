package unnamed;

/**
 * The app that hosts the ad statistics.
 */
public final class HostInfo {

    private HostInfo() {
    }

    /** The host app's product id. */
    public static String getAppId() {
        return AccountInfo.getInstance().getProductId();
    }
}
