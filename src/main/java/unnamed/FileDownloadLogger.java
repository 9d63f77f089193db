/*
 * Static logging front end over Android's Log. Each level method maps to an Android priority
 * (verbose 2, debug 3, info 4, warn 5, error 6) and funnels into print. print drops priorities
 * below warn unless logEnabled is set, builds a tag from the caller's class, and formats the
 * message with FileDownloader's formatter.
 */
package unnamed;

import android.util.Log;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class FileDownloadLogger {

    /**
     * Off by default as a static boolean, and it only gates verbose, debug and info.
     */
    public static boolean logEnabled;
    private static final String TAG_PREFIX = "FileDownloader.";

    public static void debug(Object target, String message, Object... args) {
        FileDownloadLogger.log(3, target, message, args);
    }

    public static void error(Object target, String message, Object... args) {
        FileDownloadLogger.log(6, target, message, args);
    }

    public static void errorWithStack(Object target, Throwable throwable, String message, Object... args) {
        FileDownloadLogger.print(6, target, throwable, message, args);
    }

    private static String getTag(Object target) {
        // Passing a Class tags the log with that class, so static code can pass Foo.class; any
        // other target uses its runtime class, so an instance of Foo also gives
        // FileDownloader.Foo. A null target throws NullPointerException here.
        Class<?> targetClass = target instanceof Class ? (Class<?>) target : target.getClass();
        return "FileDownloader." + targetClass.getSimpleName();
    }

    public static void info(Object target, String message, Object... args) {
        FileDownloadLogger.log(4, target, message, args);
    }

    private static void log(int priority, Object target, String message, Object... args) {
        FileDownloadLogger.print(priority, target, null, message, args);
    }

    // Warnings and errors are always printed; lower priorities only when logging is enabled.
    private static void print(int priority, Object target, Throwable throwable, String message, Object... args) {
        if(priority < 5) {
            if(!FileDownloadLogger.logEnabled) {
                return;
            }
        }

        // Message is built with FileDownloader's formatter from the args after filtering, so suppressed
        // calls skip formatting.
        Log.println(priority, FileDownloadLogger.getTag(target), FileDownloadUtils.formatString(message, args));
        // The trace goes to standard error, not through Log, so it carries no tag and is printed
        // whenever the priority check above lets the message through.
        if(throwable != null) {
            throwable.printStackTrace();
        }
    }

    public static void verbose(Object target, String message, Object... args) {
        FileDownloadLogger.log(2, target, message, args);
    }

    public static void warn(Object target, String message, Object... args) {
        FileDownloadLogger.log(5, target, message, args);
    }
}
