// Stand-in for the mini-game SDK (com.cmcm.cmgame, not served by any registry; its game server is
// not rebuilt): a game of the game list.
package com.cmcm.cmgame.gamedata.bean;

public class GameInfo {
    private String gameId;
    private String name;
    private String url;

    public String getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    /** The address of the game's H5 page. */
    public String getUrl() {
        return url;
    }
}
