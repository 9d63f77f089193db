package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Text helpers of the device-security reports.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The text as Base64 of its UTF-8 bytes, the form the trace log is sent in. */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
