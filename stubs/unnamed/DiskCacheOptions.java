// Stand-in for an image-loader library's cache file naming, which no registry serves.
package unnamed;

public interface DiskCacheOptions {

    String fileNameOf(String key);
}
