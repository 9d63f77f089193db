package unnamed;

public class GodsVisionUtils {

    public static boolean isGodsVisionEnabled() {
        return PrefsUtils.getBoolean("in_gods_vision", AppContextHolder.getContext());
    }
}
