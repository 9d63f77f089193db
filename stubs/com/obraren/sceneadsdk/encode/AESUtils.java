/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the AES encryption of request fields with the key shared with the framework's server. That
 * key is not part of the app, so every call fails.
 */
package com.obraren.sceneadsdk.encode;

import java.security.GeneralSecurityException;

/**
 * Encrypts and decrypts request fields with the framework server's key.
 */
public final class AESUtils {

    private AESUtils() {
    }

    public static String encrypt(String text) throws GeneralSecurityException {
        throw new GeneralSecurityException("the framework server's key is not available");
    }

    public static String decrypt(String text) throws GeneralSecurityException {
        throw new GeneralSecurityException("the framework server's key is not available");
    }
}
