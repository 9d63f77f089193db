/*
 * Stand-in for the ad framework's keep-alive component (com.obraren.sceneadsdk, not served by
 * any registry).
 */
package com.obraren.sceneadsdk.keeplive;

/**
 * Whether the app process was started by MobTech's partner-app wake-up. The MobTech SDK is not
 * part of the app, so it never is.
 */
public final class MobAppActiveListener {

    private MobAppActiveListener() {
    }

    public static boolean isActiveByMob() {
        return false;
    }
}
