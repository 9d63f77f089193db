package unnamed;

/**
 * Reaches the app's router services by path and switches them between the test and the live
 * servers.
 */
public class ComponentHolder {

    /**
     * Looks up the service at the given router path, which creates and initialises it.
     */
    public static void notifyService(String path) {
        ServiceRouter2.getInstance().getProvider(path);
    }

    /**
     * Points the services at the test servers (true) or the live ones (false).
     */
    public static void updateTestMode2(boolean testMode) {
        ServerEnvironment.setTestServer(testMode);
    }
}
