// Stand-in for the mini-game SDK (com.cmcm.cmgame, not served by any registry; its game server is
// not rebuilt): the object a game page calls through the "RewardVideo" JavaScript name to ask for a reward
// video; the stand-in has no video ad and offers no calls to the page.
package com.cmcm.cmgame.activity;

public class RewardVideoJs {

    private final H5GameActivity activity;

    public RewardVideoJs(H5GameActivity activity) {
        this.activity = activity;
    }

    public class RewardVideoJsInterface {
    }
}
