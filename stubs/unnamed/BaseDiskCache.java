// Stand-in for an image-loader library's disk cache base, which no registry serves: one file per key in a folder.
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BaseDiskCache {

    private final File directory;
    private final File reserveDirectory;
    private final DiskCacheOptions options;

    /** A reserve folder, if given, is used when the folder can't be made. */
    public BaseDiskCache(File directory, File reserveDirectory, DiskCacheOptions options) {
        this.directory = directory;
        this.reserveDirectory = reserveDirectory;
        this.options = options;
    }

    public File get(String key) {
        return getFile(key);
    }

    public boolean put(String key, Bitmap value) throws IOException {
        try (OutputStream out = new FileOutputStream(getFile(key))) {
            return value.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public boolean putStream(String key, InputStream value, StreamUtils.ApiPaths apiPaths) throws IOException {
        try (OutputStream out = new FileOutputStream(getFile(key))) {
            StreamUtils.copyBytes(value, out, 32 * 1024);
            return true;
        }
    }

    public boolean remove(String key) {
        return getFile(key).delete();
    }

    public void clear() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    protected File getFile(String key) {
        File dir = directory;
        if (!dir.exists() && !dir.mkdirs() && reserveDirectory != null
                && (reserveDirectory.exists() || reserveDirectory.mkdirs())) {
            dir = reserveDirectory;
        }
        return new File(dir, options.fileNameOf(key));
    }
}
