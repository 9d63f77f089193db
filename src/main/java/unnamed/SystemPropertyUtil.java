package unnamed;

/**
 * 系统属性工具类
 */
public final class SystemPropertyUtil {
    /**
     * 清除系统属性
     */
    public static String clearSystemProperty(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable ignore) {
        }
        return "";
    }
}
