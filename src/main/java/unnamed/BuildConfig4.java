package unnamed;

/**
 * 构建配置常量
 */
public final class BuildConfig4 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ralrobex.calendar";
    public static final String BUILD_TYPE = "release";
}
