package unnamed;

public class GameIdHelper {

    /**
     * The game id as reports carry it: empty rather than null.
     */
    public static String normalize(String gameId) {
        return gameId == null ? "" : gameId;
    }
}
