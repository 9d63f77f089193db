/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.base.services.function;

/**
 * The framework's wake-up function: keeps the app's process alive through partner apps.
 */
public interface FunctionWakeup {

    /**
     * @return whether the wake-up runs through MobTech
     */
    boolean isMob();
}
