package unnamed;

/**
 * Tells the host app's game listener how long a game was played.
 */
public class PlayTimeHooks {

    public static void onPlayTime(String gameName, int seconds) {
        GameListener listener = AppContextHolder.getGameListener();
        if (listener != null) {
            listener.onPlayTime(gameName, seconds);
        }
    }
}
