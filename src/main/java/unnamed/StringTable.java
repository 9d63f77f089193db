package unnamed;

/** Hidden strings by index: there is no table, so each lookup gives an empty string. */
public final class StringTable {

    private StringTable() {
    }

    public static String get(int index) {
        return "";
    }
}
