package unnamed;

import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

public class NetworkDownloadMgr {

    /**
     * The games of the list last loaded into memory; null before one is loaded.
     */
    public static List<GameInfo> getGames() {
        CmGameSdkInfo info = GameDataCache.getGameSdkInfo();
        return info == null ? null : info.getGameList();
    }
}
