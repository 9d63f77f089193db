package unnamed;

/**
 * 获取当前SDK的版本信息和编码信息
 */
public final class SdkInfo {
    /**
     * SDK编码
     */
    public static final String ENCODING = "utf-8";

    /**
     * SDK版本
     */
    public static final String VERSION = "7.3.15";
}
