// Stand-in for the play time report of the mini-game SDK (com.cmcm.cmgame, not served by any
// registry): sent as a report event (EventBase), which logs.
package unnamed;

public class PlayTimeReport extends EventBase {

    public PlayTimeReport() {
        super("gamesdk_play_time");
    }

    public PlayTimeReport setSource(String source) {
        putString("source", source);
        return this;
    }

    public PlayTimeReport setGameId(String gameId) {
        putString("game_id", gameId);
        return this;
    }

    public PlayTimeReport setGameName(String gameName) {
        putString("game_name", gameName);
        return this;
    }

    public PlayTimeReport setPlaySeconds(int seconds) {
        putInt("play_seconds", seconds);
        return this;
    }

    public void report() {
        send();
    }
}
