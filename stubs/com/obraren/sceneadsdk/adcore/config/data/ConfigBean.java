/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the framework server's settings for the user.
 */
package com.obraren.sceneadsdk.adcore.config.data;

/**
 * Server settings for the user; the city the server locates the user in.
 */
public class ConfigBean {

    private String curCity;

    public String getCurCity() {
        return curCity;
    }

    public void setCurCity(String curCity) {
        this.curCity = curCity;
    }
}
