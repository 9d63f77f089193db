package unnamed;

import android.util.Base64;

/**
 * Bytes as Base64 text (no line breaks) and back.
 */
public final class EncodingUtil {

    private EncodingUtil() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
