package unnamed;

public class FeatureFlags2 {

    public static boolean enabled = true;
}
