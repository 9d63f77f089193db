package unnamed;

/**
 * Storage sizes of one installed application, as the package manager reports them.
 */
public class AppCacheInfo {
    public String packageName;
    public long cacheSize;
    public long codeSize;
    public long dataSize;
}
