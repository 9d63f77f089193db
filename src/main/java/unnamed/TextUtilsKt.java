package unnamed;

public final class TextUtilsKt {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
