package unnamed;

/** Hidden strings of the tab data: decodes nothing, hands back what it is given. */
public final class dv {

    private dv() {
    }

    public static String a(String text) {
        return text;
    }
}
