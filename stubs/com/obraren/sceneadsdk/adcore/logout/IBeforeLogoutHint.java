/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.adcore.logout;

/**
 * What the app runs before the user logs out of the framework's account.
 */
public interface IBeforeLogoutHint {

    void run();
}
