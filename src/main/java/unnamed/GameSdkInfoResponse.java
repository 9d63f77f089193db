package unnamed;

import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.google.gson.annotations.SerializedName;

/**
 * The game server's answer with the game list.
 */
public class GameSdkInfoResponse extends CommonResponse {

    @SerializedName("data")
    private CmGameSdkInfo gameSdkInfo;

    public CmGameSdkInfo getGameSdkInfo() {
        return gameSdkInfo;
    }
}
