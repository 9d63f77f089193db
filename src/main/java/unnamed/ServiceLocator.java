package unnamed;

/**
 * Finds the implementation of a service interface of the ad framework (user, config, ad
 * services); they are ARouter providers, so the lookup goes through {@link RouteNavigator}.
 * Gives null when no implementation is registered.
 */
public final class ServiceLocator {

    private ServiceLocator() {
    }

    public static <T> T getService(Class<? extends T> service) {
        return RouteNavigator.getInstance().getService(service);
    }

    public static <T> T get(Class<? extends T> service) {
        return getService(service);
    }
}
