// Stand-in for the mini-game SDK (com.cmcm.cmgame, not served by any registry; its game server is
// not rebuilt): the ad ids the game server gives.
package com.cmcm.cmgame.gamedata.bean;

public class AdInfo {
    private String gameListFeedId;
    private String expressInteractionId;
    private String gameLoad_EXADId;
    private String gameEndFeedAdId;
    private String fullVideoId;
    private String native_banner_id;
    private String rewardVideoId;
    private String loading_native_id;
    private String interId;
    private String expressBannerId;
    private String gamelistExpressInteractionId;

    public String getGameListFeedId() {
        return gameListFeedId;
    }

    public String getExpressInteractionId() {
        return expressInteractionId;
    }

    public String getGameLoad_EXADId() {
        return gameLoad_EXADId;
    }

    public String getGameEndFeedAdId() {
        return gameEndFeedAdId;
    }

    public String getFullVideoId() {
        return fullVideoId;
    }

    public String getNative_banner_id() {
        return native_banner_id;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public String getLoading_native_id() {
        return loading_native_id;
    }

    public String getInterId() {
        return interId;
    }

    public String getExpressBannerId() {
        return expressBannerId;
    }

    public String getGamelistExpressInteractionId() {
        return gamelistExpressInteractionId;
    }
}
