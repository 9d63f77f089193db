// Stand-in for the mini-game SDK (com.cmcm.cmgame, not served by any registry; its game server is
// not rebuilt): the game list's tabs.
package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class CmGameClassifyTabsInfo {
    private boolean fromRemote;
    private List<CmGameClassifyTabInfo> tabs;

    public void setFromRemote(boolean fromRemote) {
        this.fromRemote = fromRemote;
    }

    public List<CmGameClassifyTabInfo> getTabs() {
        return tabs;
    }
}
