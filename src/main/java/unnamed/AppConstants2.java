package unnamed;

public class AppConstants2 {
    public static final String appIdentifier = "cleaner-android";
    public static final int appCode = 1008;
}
