package com.norvabex.sspsdk.component.media;

import android.content.Context;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Where the SSP SDK keeps downloaded creatives: one file per url and type in the app's cache
 * directory.
 */
public final class MediaCache {

    private static final String DIR_NAME = "ssp_media";

    private static volatile MediaCache instance;

    private File cacheDir;

    private MediaCache() {
    }

    public static MediaCache getInstance() {
        if (instance == null) {
            synchronized (MediaCache.class) {
                if (instance == null) {
                    instance = new MediaCache();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the directory the cache lives in, under the app's cache directory.
     */
    public void init(Context context) {
        cacheDir = new File(context.getCacheDir(), DIR_NAME);
    }

    /**
     * @return the path of the cached creative, or null when it is not cached
     */
    public String getCachedPath(String url, String type) {
        if (cacheDir == null || url == null) {
            return null;
        }
        File file = new File(cacheDir, fileName(url, type));
        return file.exists() ? file.getAbsolutePath() : null;
    }

    private static String fileName(String url, String type) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            StringBuilder name = new StringBuilder();
            for (byte b : md5.digest(url.getBytes())) {
                name.append(String.format("%02x", b));
            }
            return name.append('.').append(type).toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(url.hashCode()) + "." + type;
        }
    }
}
