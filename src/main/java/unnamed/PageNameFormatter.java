package unnamed;

/** Turns the page name a caller hands over (often a class name) into the short name the statistics use. */
public final class PageNameFormatter {

    private PageNameFormatter() {
    }

    public static String format(String pageName) {
        if (pageName == null) {
            return null;
        }
        String name = pageName.trim();
        int dot = name.lastIndexOf('.');
        if (dot >= 0 && dot < name.length() - 1) {
            name = name.substring(dot + 1);
        }
        return name;
    }
}
