package unnamed;

/**
 * Where the code hides its own strings. It decodes nothing: each call hands back what it
 * is given, so a hidden literal ({@code ""}) stays empty and a still-encoded one stays as written.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String a(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return text;
    }
}
