package unnamed;

/**
 * A feature of the middle grid of the clean home page: title, a short message, icon and the
 * route path it opens.
 */
public class MiddleFeatureItem {

    private final String title;
    private final String message;
    private final int iconRes;
    private final String path;

    public MiddleFeatureItem(String title, String message, int iconRes, String path) {
        this.title = title;
        this.message = message;
        this.iconRes = iconRes;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getPath() {
        return path;
    }
}
