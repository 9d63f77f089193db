/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the game server's red-packet state.
 */
package com.obraren.sceneadsdk.adcore.ad.loader.bqgame.data;

/**
 * Red packets of the in-app games: whether they are on, how many are left and what one pays.
 */
public class BaoQuGameResponse {

    private boolean redPacketSwitch;

    private int enableRedPacketCount;

    private int obtainableRedPacketCount;

    private String redPacketId;

    private String redPacketBusinessId;

    private int redPacketCoin;

    private int redPacketMultiple;

    public boolean isRedPacketSwitch() {
        return redPacketSwitch;
    }

    public void setRedPacketSwitch(boolean redPacketSwitch) {
        this.redPacketSwitch = redPacketSwitch;
    }

    public int getEnableRedPacketCount() {
        return enableRedPacketCount;
    }

    public void setEnableRedPacketCount(int enableRedPacketCount) {
        this.enableRedPacketCount = enableRedPacketCount;
    }

    public int getObtainableRedPacketCount() {
        return obtainableRedPacketCount;
    }

    public void setObtainableRedPacketCount(int obtainableRedPacketCount) {
        this.obtainableRedPacketCount = obtainableRedPacketCount;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public String getRedPacketBusinessId() {
        return redPacketBusinessId;
    }

    public void setRedPacketBusinessId(String redPacketBusinessId) {
        this.redPacketBusinessId = redPacketBusinessId;
    }

    public int getRedPacketCoin() {
        return redPacketCoin;
    }

    public void setRedPacketCoin(int redPacketCoin) {
        this.redPacketCoin = redPacketCoin;
    }

    public int getRedPacketMultiple() {
        return redPacketMultiple;
    }

    public void setRedPacketMultiple(int redPacketMultiple) {
        this.redPacketMultiple = redPacketMultiple;
    }
}
