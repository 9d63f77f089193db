/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.adcore.core;

/**
 * A listener that hands each callback on to the listener it wraps.
 */
public interface IAdListenerProxy extends IAdListener {

    IAdListener getSourceListener();
}
