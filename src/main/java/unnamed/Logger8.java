package unnamed;

import android.util.Log;

/**
 * 日志（logcat）实用程序。
 */
public final class Logger8 {
    private static final String FORMAT = "%1$s\n%2$s";
    private static volatile boolean loggingEnabled = true;
    private static volatile boolean debugEnabled;

    private Logger8() {
    }

    /**
     * 记录调试消息。
     *
     * @param message 消息文本。可能包含 {@link String#format(String, Object...)} 识别的格式说明符
     * @param args    消息参数
     */
    public static void debug(String message, Object... args) {
        if (debugEnabled) {
            println(Log.DEBUG, null, message, args);
        }
    }

    /**
     * @deprecated 使用 {@link #setLoggingEnabled(boolean)} 方法。
     */
    @Deprecated
    public static void disableLogging() {
        setLoggingEnabled(false);
    }

    /**
     * 记录错误消息。
     *
     * @param message 消息文本。可能包含 {@link String#format(String, Object...)} 识别的格式说明符
     * @param args    消息参数
     */
    public static void error(String message, Object... args) {
        println(Log.ERROR, null, message, args);
    }

    /**
     * 记录 {@link Throwable} 的消息及其堆栈。
     *
     * @param t 问题的原因
     */
    public static void errorThrowable(Throwable t) {
        println(Log.ERROR, t, null);
    }

    /**
     * 记录错误消息及其关联的 {@link Throwable}。
     *
     * @param t       问题的原因
     * @param message 消息文本。可能包含 {@link String#format(String, Object...)} 识别的格式说明符
     * @param args    消息参数
     */
    public static void errorWithCause(Throwable t, String message, Object... args) {
        println(Log.ERROR, t, message, args);
    }

    /**
     * @deprecated 使用 {@link #setLoggingEnabled(boolean)} 方法。
     */
    @Deprecated
    public static void enableLogging() {
        setLoggingEnabled(true);
    }

    /**
     * 记录信息消息。
     *
     * @param message 消息文本。可能包含 {@link String#format(String, Object...)} 识别的格式说明符
     * @param args    消息参数
     */
    public static void info(String message, Object... args) {
        println(Log.INFO, null, message, args);
    }

    private static void println(int priority, Throwable t, String msg, Object... args) {
        if (!loggingEnabled) {
            return;
        }

        if (args.length > 0) {
            msg = String.format(msg, args);
        }

        if (t != null) {
            if (msg == null) {
                msg = t.getMessage();
            }
            msg = String.format(FORMAT, msg, Log.getStackTraceString(t));
        }

        Log.println(priority, GlobalImageLoader.LOG_TAG, msg);
    }

    /**
     * 记录警告消息。
     *
     * @param message 消息文本。可能包含 {@link String#format(String, Object...)} 识别的格式说明符
     * @param args    消息参数
     */
    public static void warn(String message, Object... args) {
        println(Log.WARN, null, message, args);
    }

    /**
     * 切换调试日志记录。
     * 设置为 {@code false} 以禁用。
     */
    public static void setDebugEnabled(boolean debug) {
        debugEnabled = debug;
    }

    /**
     * 切换日志记录。
     * 设置为 {@code false} 以禁用。
     */
    public static void setLoggingEnabled(boolean loggingEnabled) {
        Logger8.loggingEnabled = loggingEnabled;
    }
}
