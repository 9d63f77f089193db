package unnamed;

public class GodsVisionUtils {

    public static boolean isGodsVisionEnabled() {
        return FloatPrefs.getBoolean(AppContextHolder.getContext(), "in_gods_vision", false);
    }
}
