package unnamed;

/**
 * Foreground shared prefs key.
 */
public class ForegroundPrefs {
    public static final String IS_FOREGROUND = "is_foreground";
}
