package unnamed;

import java.util.UUID;

/**
 * Parameters the reports carry.
 */
public final class UrlParams {

    private UrlParams() {
    }

    /** A new id for a use session of the app. */
    public static String generateSessionId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
