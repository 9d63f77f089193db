package com.obraren.sceneadsdk.encode;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests the ad framework uses for file names, ids and request signs (MD5, lower-case hex).
 */
public final class EncodeUtils {

    private EncodeUtils() {
    }

    /**
     * @return the digest of a text used as a file or cache name
     */
    public static String f(String text) {
        return md5(text);
    }

    /**
     * @return the digest of a device id
     */
    public static String c(String deviceId) {
        return md5(deviceId);
    }

    /**
     * @return the sign of request parameters that carry the device information
     */
    public static String d(JSONObject params) {
        return md5(params.toString());
    }

    /**
     * @return the sign of request parameters
     */
    public static String e(JSONObject params) {
        return md5(params.toString());
    }

    private static String md5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
