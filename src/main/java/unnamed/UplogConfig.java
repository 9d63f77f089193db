package unnamed;

/**
 * Uplog config
 */
public final class UplogConfig {

    /**
     * 日志上传地址
     */
    public static final String LOG_URL = "https://uplog.qbox.me/log/3";

    /**
     * 是否启用
     */
    public static boolean enabled = true;

    /**
     * 是否上传
     */
    public static boolean uploadEnabled = true;

    public static int maxFileSize = 1024 * 1024 * 2;

    public static int chunkSize = 1024 * 4;

    public static int maxRecords = 10;

    /**
     * 缓存文件夹
     */
    public static String cacheDir;

    static {
        try {
            cacheDir = AppContextHolder.getContext().getCacheDir().getAbsolutePath();
        } catch(Throwable ignore) {
            ignore.fillInStackTrace();
        }
    }

    public static void resetDefaults() {
        chunkSize = 1024 * 4;
        maxRecords = 10;
    }

    public static void setLowProfile() {
        chunkSize = 1024;
        maxRecords = 2;
    }

    public static void setHighProfile() {
        chunkSize = 1024 * 150;
        maxRecords = 300;
    }

}
