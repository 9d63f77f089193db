// Stand-in for the game callback of the mini-game SDK (com.cmcm.cmgame, not served by any
// registry) that the host app registers with CmGameSdk.
package unnamed;

public interface GameListener {

    /** The player has played the game for this many seconds since the last report. */
    void onPlayTime(String gameName, int seconds);
}
