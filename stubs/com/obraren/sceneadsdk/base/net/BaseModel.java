/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.base.net;

/**
 * Base of the models the framework's server replies are parsed into.
 */
public class BaseModel {
}
