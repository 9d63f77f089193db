package unnamed;

import android.net.Uri;

/**
 * A tool of the bottom grid of the clean home page: title, a short message, icon, the route it
 * opens, and whether it is still locked ({@link #TYPE_LOCKED}: opened after watching an ad).
 */
public class BottomToolItem {

    public static final int TYPE_OPEN = 0;
    public static final int TYPE_LOCKED = 1;

    private final String title;
    private final String message;
    private final int iconRes;
    private final Uri route;
    private final int type;

    public BottomToolItem(String title, String message, int iconRes, Uri route, int type) {
        this.title = title;
        this.message = message;
        this.iconRes = iconRes;
        this.route = route;
        this.type = type;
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

    public Uri getRoute() {
        return route;
    }

    public int getType() {
        return type;
    }
}
