/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the material of a direct-sold ("zhike") ad.
 */
package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data;

/**
 * One material (image or video) of a direct-sold ad.
 */
public class MaterialDto {
}
