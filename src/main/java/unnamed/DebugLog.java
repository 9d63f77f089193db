package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DebugLog {

    private static boolean enabled;

    public static String tag = "";

    public static void debug(String message) {
        if (enabled) {
            android.util.Log.d(callerTag(), message);
        }
    }

    public static void debugWithTag(String tag, String message) {
        if (enabled) {
            android.util.Log.d(tag, message);
        }
    }

    public static void debugThrowable(String message, Throwable tr) {
        if (enabled) {
            android.util.Log.d(callerTag(), message, tr);
        }
    }

    public static void debugLines(String message) {
        if (enabled) {
            String tag = callerTag();
            String[] messageLines = splitLines(message);

            android.util.Log.d(tag, StringDecoder.a(""));
            for (String line : messageLines) {
                android.util.Log.d(tag, StringDecoder.a("") + line);
            }
            android.util.Log.d(tag, StringDecoder.a(""));
        }
    }

    public static void error(String message) {
        if (enabled) {
            android.util.Log.e(callerTag(), message);
        }
    }

    public static void errorWithTag(String tag, String message) {
        if (enabled) {
            android.util.Log.e(tag, message);
        }
    }

    public static void errorThrowable(String message, Throwable tr) {
        if (enabled) {
            android.util.Log.e(callerTag(), message, tr);
        }
    }

    public static void errorLines(String message) {
        if (enabled) {
            String tag = callerTag();
            String[] messageLines = splitLines(message);

            android.util.Log.e(tag, StringDecoder.a(""));
            for (String line : messageLines) {
                android.util.Log.e(tag, StringDecoder.a("") + line);
            }
            android.util.Log.e(tag, StringDecoder.a(""));
        }
    }

    // Builds a tag of the form "Class.method(line)" for the code that called the public logging method
    private static String callerTag() {
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];

        String className = caller.getClassName();
        className = className.substring(className.lastIndexOf(StringDecoder.a("")) + 1);
        String caller_info = String.format(StringDecoder.a(""),
                className, caller.getMethodName(), caller.getLineNumber());
        if (! TextUtils.isEmpty(tag)) {
            caller_info = tag + StringDecoder.a("") + caller_info;
        }
        return caller_info;
    }

    // Pretty-prints JSON objects and arrays, then splits the text into lines
    private static String[] splitLines(String message) {
        try {
            if (message.startsWith(StringDecoder.a(""))) {
                message = new JSONObject(message).toString(4);
            } else if (message.startsWith(StringDecoder.a(""))) {
                message = new JSONArray(message).toString(4);
            }
        } catch (JSONException ignored) {
        }

        String nl = System.getProperty(StringDecoder.a(""));
        if (nl == null)
            nl = "\n";

        return message.split(nl);
    }

    public static void info(String message) {
        if (enabled) {
            android.util.Log.i(callerTag(), message);
        }
    }

    public static void infoThrowable(String message, Throwable tr) {
        if (enabled) {
            android.util.Log.i(callerTag(), message, tr);
        }
    }

    public static void infoLines(String message) {
        if (enabled) {
            String tag = callerTag();
            String[] messageLines = splitLines(message);

            android.util.Log.i(tag, StringDecoder.a(""));
            for (String line : messageLines) {
                android.util.Log.i(tag, StringDecoder.a("") + line);
            }
            android.util.Log.i(tag, StringDecoder.a(""));
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        DebugLog.enabled = enabled;
    }

    public static void verbose(String message) {
        if (enabled) {
            android.util.Log.v(callerTag(), message);
        }
    }

    public static void verboseThrowable(String message, Throwable tr) {
        if (enabled) {
            android.util.Log.v(callerTag(), message, tr);
        }
    }

    public static void verboseLines(String message) {
        if (enabled) {
            String tag = callerTag();
            String[] messageLines = splitLines(message);

            android.util.Log.v(tag, StringDecoder.a(""));
            for (String line : messageLines) {
                android.util.Log.v(tag, StringDecoder.a("") + line);
            }
            android.util.Log.v(tag, StringDecoder.a(""));
        }
    }

    public static void warn(String message) {
        if (enabled) {
            android.util.Log.w(callerTag(), message);
        }
    }

    public static void warnThrowable(String message, Throwable tr) {
        if (enabled) {
            android.util.Log.w(callerTag(), message, tr);
        }
    }

    public static void warnLines(String message) {
        if (enabled) {
            String tag = callerTag();
            String[] messageLines = splitLines(message);

            android.util.Log.w(tag, StringDecoder.a(""));
            for (String line : messageLines) {
                android.util.Log.w(tag, StringDecoder.a("") + line);
            }
            android.util.Log.w(tag, StringDecoder.a(""));
        }
    }

    public static void wtf(String message) {
        if (enabled) {
            android.util.Log.wtf(callerTag(), message);
        }
    }

    public static void wtfThrowable(String message, Throwable tr) {
        if (enabled) {
            android.util.Log.wtf(callerTag(), message, tr);
        }
    }

    public static void wtfLines(String message) {
        if (enabled) {
            String tag = callerTag();
            String[] messageLines = splitLines(message);

            android.util.Log.wtf(tag, StringDecoder.a(""));
            for (String line : messageLines) {
                android.util.Log.wtf(tag, StringDecoder.a("") + line);
            }
            android.util.Log.wtf(tag, StringDecoder.a(""));
        }
    }
}
