package unnamed;

import android.util.Log;

/**
 * DebugLog provides the ability to turn logging on/off easily at run time
 */
public final class DebugLog2 {

    /**
     * Priority constant for the println method; use DebugLog.info.
     */
    public static final int LEVEL_INFO = 4;

    /**
     * Priority constant for the println method; use DebugLog.debug.
     */
    public static final int LEVEL_DEBUG = 3;

    /**
     * Priority constant for the println method; use DebugLog.ERROR.
     */
    public static final int LEVEL_ERROR = 6;

    /**
     * Priority constant for the println method; use DebugLog.verbose.
     */
    public static final int LEVEL_VERBOSE = 2;

    /**
     * Priority constant for the println method; use DebugLog.ASSERT.
     */
    public static final int LEVEL_ASSERT = 7;

    /**
     * Priority constant for the println method; use DebugLog.warn.
     */
    public static final int LEVEL_WARN = 5;

    /**
     * The default tag to use when using the convenience methods.
     */
    public static final String DEFAULT_TAG = StringDecoder.decode("");

    private static LevelChecker logConfig = new LevelChecker();

    private static final String buildTag(String tag, Object caller) {
        String result = StringDecoder.decode("");
        try {
            if (caller != null) {
                result += caller.getClass().getName();
                result += StringDecoder.decode("");
                result += new Exception().getStackTrace()[2].getMethodName();
                result += StringDecoder.decode("");
            }
            result += tag;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * @param tag    used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param string the string to log
     * @see Log#d(tag, String)
     */
    public static final void debug(String tag, String string) {
        if (logConfig.isAtLeast(LEVEL_DEBUG)) {
            Log.d(buildTag(tag, null), string);
        }
    }

    /**
     * @param tag    used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param string the string to log
     * @param caller the caller object
     * @see Log#d(tag, String)
     */
    public static final void debugWithObject(String tag, String string, Object caller) {
        if (logConfig.isAtLeast(LEVEL_DEBUG)) {
            Log.d(buildTag(tag, caller), string);
        }
    }

    /**
     * @param tag       used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param string    the string to log
     * @param throwable an exception to log
     * @see Log#d(tag, String, Throwable)
     */
    public static final void debugWithThrowable(String tag, String string, Throwable throwable) {
        if (logConfig.isAtLeast(LEVEL_DEBUG)) {
            Log.d(buildTag(tag, null), string, throwable);
        }
    }

    /**
     * @param tag    used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param string the string to log
     * @see Log#e(tag, String)
     */
    public static final void error(String tag, String string) {
        if (logConfig.isAtLeast(LEVEL_ERROR)) {
            Log.e(buildTag(tag, null), string);
        }
    }

    /**
     * @param tag    used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param string the string to log
     * @param caller the caller object
     * @see Log#e(tag, String)
     */
    public static final void errorWithObject(String tag, String string, Object caller) {
        if (logConfig.isAtLeast(LEVEL_ERROR)) {
            Log.e(buildTag(tag, caller), string);
        }
    }

    /**
     * @param tag       used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param string    the string to log
     * @param throwable an exception to log
     * @see Log#e(tag, String, Throwable)
     */
    public static final void errorWithThrowable(String tag, String string, Throwable throwable) {
        if (logConfig.isAtLeast(LEVEL_ERROR)) {
            Log.e(buildTag(tag, null), string, throwable);
        }
    }

    /**
     * @param throwable an exception to log
     * @return a string of the stack trace
     * @see Log#getStackTraceString(Throwable)
     */
    public static final String stackTraceOf(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    /**
     * @param tag    used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param string the string to log
     * @see Log#i(tag, String)
     */
    public static final void info(String tag, String string) {
        if (logConfig.isAtLeast(LEVEL_INFO)) {
            Log.i(buildTag(tag, null), string);
        }
    }

    /**
     * @param tag    used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param string the string to log
     * @param caller the caller object
     * @see Log#i(tag, String)
     */
    public static final void infoWithObject(String tag, String string, Object caller) {
        if (logConfig.isAtLeast(LEVEL_INFO)) {
            Log.i(buildTag(tag, caller), string);
        }
    }

    /**
     * @param tag       used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param string    the string to log
     * @param throwable an exception to log
     * @see Log#i(tag, String, Throwable)
     */
    public static final void infoWithThrowable(String tag, String string, Throwable throwable) {
        if (logConfig.isAtLeast(LEVEL_INFO)) {
            Log.i(buildTag(tag, null), string, throwable);
        }
    }

    /**
     * Returns true if the logging configuration is "log nothing"
     *
     * @return true if the logging configuration is "log nothing"
     */
    public static final boolean isConfigEnabled() {
        return logConfig.isDisabled();
    }

    /**
     * Checks to see whether or not a log for the specified tag is loggable at the specified level.
     *
     * @param tag   used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param level The priority/type of this log message
     * @return true if the specified tag is loggable at the specified priority, else false
     * @see Log#isLoggable(String, int)
     */
    public static final boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    /**
     * Returns true if the logging configuration allows any logging
     *
     * @return true if the logging configuration allows any logging
     */
    public static final boolean isDebugEnabled() {
        return logConfig.isEnabled();
    }

    /**
     * @param level  The priority/type of this log message
     * @param tag    used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param string the string to log
     * @see Log#println(int, String, String)
     */
    public static final int printLine(int level, String tag, String string) {
        return (logConfig.isAtLeast(level))
                ? Log.println(level, buildTag(tag, null), string)
                : (-1);
    }

    /**
     * @param tag    used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param string the string to log
     * @see Log#v(tag, String)
     */
    public static final void verbose(String tag, String string) {
        if (logConfig.isAtLeast(LEVEL_VERBOSE)) {
            Log.v(buildTag(tag, null), string);
        }
    }

    /**
     * @param tag    used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param string the string to log
     * @param caller the caller object
     * @see Log#v(tag, String)
     */
    public static final void verboseWithObject(String tag, String string, Object caller) {
        if (logConfig.isAtLeast(LEVEL_VERBOSE)) {
            Log.v(buildTag(tag, caller), string);
        }
    }

    /**
     * @param tag       used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param string    the string to log
     * @param throwable an exception to log
     * @see Log#v(tag, String, Throwable)
     */
    public static final void verboseWithThrowable(String tag, String string, Throwable throwable) {
        if (logConfig.isAtLeast(LEVEL_VERBOSE)) {
            Log.v(buildTag(tag, null), string, throwable);
        }
    }

    /**
     * @param tag    used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param string the string to log
     * @see Log#w(tag, String)
     */
    public static final void warn(String tag, String string) {
        if (logConfig.isAtLeast(LEVEL_WARN)) {
            Log.w(buildTag(tag, null), string);
        }
    }

    /**
     * @param tag    used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param string the string to log
     * @param caller the caller object
     * @see Log#w(tag, String)
     */
    public static final void warnWithObject(String tag, String string, Object caller) {
        if (logConfig.isAtLeast(LEVEL_WARN)) {
            Log.w(buildTag(tag, caller), string);
        }
    }

    /**
     * @param tag       used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     * @param string    the string to log
     * @param throwable an exception to log
     * @see Log#w(tag, String, Throwable)
     */
    public static final void warnWithThrowable(String tag, String string, Throwable throwable) {
        if (logConfig.isAtLeast(LEVEL_WARN)) {
            Log.w(buildTag(tag, null), string, throwable);
        }
    }

}
