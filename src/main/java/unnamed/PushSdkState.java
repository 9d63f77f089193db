package unnamed;

/**
 * State reported with the push SDK's wake-ups of the app.
 */
public class PushSdkState {

    /**
     * Whether this run is the app's first open.
     */
    public static boolean isFirstOpen() {
        return AppState.isFirstStart();
    }
}
