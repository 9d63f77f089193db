package unnamed;

import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.cmcm.cmgame.gamedata.bean.CmQuitRecommendInfo;

/**
 * The game module's data in memory: the game list, its tabs, the ad settings and the games
 * recommended on leaving a game.
 */
public class GameDataCache {

    private static volatile CmGameSdkInfo gameSdkInfo;
    private static volatile CmGameClassifyTabsInfo classifyTabsInfo;
    private static volatile CmGameAdConfig gameAdConfig;
    private static volatile CmQuitRecommendInfo quitRecommendInfo;

    public static CmGameSdkInfo getGameSdkInfo() {
        return gameSdkInfo;
    }

    public static void setGameSdkInfo(CmGameSdkInfo info) {
        gameSdkInfo = info;
    }

    public static CmGameClassifyTabsInfo getClassifyTabsInfo() {
        return classifyTabsInfo;
    }

    public static void setClassifyTabsInfo(CmGameClassifyTabsInfo info) {
        classifyTabsInfo = info;
    }

    public static void setGameAdConfig(CmGameAdConfig config) {
        gameAdConfig = config;
    }

    public static void setQuitRecommendInfo(CmQuitRecommendInfo info) {
        quitRecommendInfo = info;
    }
}
