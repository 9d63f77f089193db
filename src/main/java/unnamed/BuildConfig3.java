package unnamed;

public final class BuildConfig3 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID="com.obraren.tool";
    public static final String BUILD_TYPE="release";
    public static final int VERSION_CODE=300;
    public static final String VERSION_NAME="3.0.0";
}
