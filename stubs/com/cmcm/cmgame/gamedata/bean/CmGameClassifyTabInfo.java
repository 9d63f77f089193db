// Stand-in for the mini-game SDK (com.cmcm.cmgame, not served by any registry; its game server is
// not rebuilt): one tab of the game list: the ids of its games.
package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class CmGameClassifyTabInfo {
    private List<String> gameIdList;

    public List<String> getGameIdList() {
        return gameIdList;
    }
}
