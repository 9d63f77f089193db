// Stand-in for an image-loader library's cache defaults, which no registry serves.
package unnamed;

public final class CacheDefaults {

    private CacheDefaults() {
    }

    /** Names each cached file by the hash of its key. */
    public static DiskCacheOptions defaultOptions() {
        return key -> String.valueOf(key.hashCode());
    }
}
