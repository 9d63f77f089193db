package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 到期缓存清除算法
 *
 */
public class ExpiringDiskCache extends BaseDiskCache {

    private final Map<File, Long> timestamps = Collections.synchronizedMap(new HashMap<File, Long>());
    private final long maxAgeMillis;

    public ExpiringDiskCache(File directory, long maxAgeSeconds) {
        this(directory, null, CacheDefaults.defaultOptions(), maxAgeSeconds);
    }

    public ExpiringDiskCache(File directory, File reserveDirectory, long maxAgeSeconds) {
        this(directory, reserveDirectory, CacheDefaults.defaultOptions(), maxAgeSeconds);
    }

    public ExpiringDiskCache(File directory, File reserveDirectory, DiskCacheOptions options, long maxAgeSeconds) {
        super(directory, reserveDirectory, options);
        this.maxAgeMillis = maxAgeSeconds * 1000;
    }

    private void touch(String key) {
        File f = getFile(key);
        long currentTime = System.currentTimeMillis();
        f.setLastModified(currentTime);
        timestamps.put(f, currentTime);
    }

    @Override
    public boolean put(String key, Bitmap value) throws IOException {
        boolean r = super.put(key, value);
        touch(key);
        return r;
    }

    @Override
    public boolean putStream(String key, InputStream value, StreamUtils.ApiPaths apiPaths) throws IOException{
        boolean r = super.putStream(key, value, apiPaths);
        touch(key);
        return r;
    }

    @Override
    public void clear() {
        super.clear();
        timestamps.clear();
    }

    @Override
    public File get(String key) {
        File f = super.get(key);
        if (f != null && f.exists()) {

            boolean cached = true;
            Long loadingDate = timestamps.get(f);
            if (loadingDate == null) {
                cached = false;
                loadingDate = f.lastModified();
            }

            if (System.currentTimeMillis() - loadingDate > maxAgeMillis) {
                f.delete();
                timestamps.remove(f);
            } else if (!cached) {
                timestamps.put(f, loadingDate);
            }
        }
        return f;
    }

    @Override
    public boolean remove(String key) {
        timestamps.remove(getFile(key));
        return super.remove(key);
    }
}
