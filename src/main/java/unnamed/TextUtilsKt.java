package unnamed;

public final class TextUtilsKt {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
