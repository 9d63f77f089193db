package unnamed;

/**
 * Loads the game module's data: what was cached on disk into memory, then the newest from the
 * game server through {@link GameConfigFetcher}, which uses the module's own app id.
 */
public class GameDataRequester {

    public static void reset() {
        GameDataCache.setGameSdkInfo(null);
        GameDataCache.setClassifyTabsInfo(null);
    }

    public static void init() {
        GameDataCache.setGameSdkInfo(GameDataLoader.getGameSdkInfo());
        GameDataCache.setClassifyTabsInfo(GameDataLoader.getClassifyTabsInfo());
    }

    public static void loadGames(String appId, boolean defaultGameList) {
        GameConfigFetcher.fetchGameInfo();
    }

    public static void loadTabs(String appId, boolean defaultGameList) {
        GameConfigFetcher.fetchClassifyTabs();
    }
}
