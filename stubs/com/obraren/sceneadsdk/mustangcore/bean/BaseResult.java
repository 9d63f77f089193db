/*
 * Stand-in for the ad framework's direct-sold ("Mustang") component (com.obraren.sceneadsdk,
 * not served by any registry).
 */
package com.obraren.sceneadsdk.mustangcore.bean;

/**
 * A reply of the direct-sold ad service.
 */
public class BaseResult {
}
