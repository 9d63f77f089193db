// Stand-in for the mini-game SDK (com.cmcm.cmgame, not served by any registry; its game server is
// not rebuilt): the object a game page calls through the "GameJs" JavaScript name; the stand-in offers no
// calls to the page.
package com.cmcm.cmgame.activity;

public class GameJs {

    private final H5GameActivity activity;

    public GameJs(H5GameActivity activity) {
        this.activity = activity;
    }

    public class GameJsInterface {
    }
}
