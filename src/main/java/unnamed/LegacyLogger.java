package unnamed;

import com.lorvaria.base.utils.LogUtils;

/**
 * Utility class for logging
 */
@Deprecated
public class LegacyLogger {
    private static final String logTag;

    static {
        logTag = StringDecoder.decode("");
    }

    public static void info(String content) {
        LogUtils.printLog(logTag, content);
    }

    public static void logAndReport(String tag, String content) {
        LogUtils.printLog(tag, content);

        if (DebugSwitch.isDebug()) {
            if (tag != null && content != null) {
                if (StringDecoder.decode("").equals(tag) || tag.equals(logTag)) {
                    ReportManager.getInstance().report(content);
                }
            }
        }
    }
}
