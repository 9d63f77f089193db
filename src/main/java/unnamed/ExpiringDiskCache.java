package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.utils.IoUtils;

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
        this(directory, null, DefaultConfigurationFactory.createFileNameGenerator(), maxAgeSeconds);
    }

    public ExpiringDiskCache(File directory, File reserveDirectory, long maxAgeSeconds) {
        this(directory, reserveDirectory, DefaultConfigurationFactory.createFileNameGenerator(), maxAgeSeconds);
    }

    public ExpiringDiskCache(File directory, File reserveDirectory, FileNameGenerator fileNameGenerator, long maxAgeSeconds) {
        super(directory, reserveDirectory, fileNameGenerator);
        this.maxAgeMillis = maxAgeSeconds * 1000;
    }

    private void touch(String key) {
        File f = getFile(key);
        long currentTime = System.currentTimeMillis();
        f.setLastModified(currentTime);
        timestamps.put(f, currentTime);
    }

    @Override
    public boolean save(String key, Bitmap value) throws IOException {
        boolean r = super.save(key, value);
        touch(key);
        return r;
    }

    @Override
    public boolean save(String key, InputStream value, IoUtils.CopyListener listener) throws IOException{
        boolean r = super.save(key, value, listener);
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
