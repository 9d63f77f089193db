/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.adcore.ad.loader.config;

/**
 * Maps a product's ad id to the framework's ad position id.
 */
public class AdProdID2PosAdIDBean {

    public String productID;

    public String positionId;
}
