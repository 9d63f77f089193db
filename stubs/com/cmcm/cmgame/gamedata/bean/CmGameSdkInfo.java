// Stand-in for the mini-game SDK (com.cmcm.cmgame, not served by any registry; its game server is
// not rebuilt): the game list and ad ids the game server gives.
package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class CmGameSdkInfo {
    private boolean fromRemote;
    private List<GameInfo> gameList;
    private AdInfo adInfo;

    public void setFromRemote(boolean fromRemote) {
        this.fromRemote = fromRemote;
    }

    public List<GameInfo> getGameList() {
        return gameList;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }
}
