package unnamed;

public class ProviderFactory2 implements IdHolder {
    private ProviderFactory2() {

    }

    public static Tracker createTracker() {
        return new Tracker();
    }

    public static Loader createLoader() {
        return new Loader();
    }
}
