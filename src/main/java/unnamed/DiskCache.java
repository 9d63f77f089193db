package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Keeps decoded images as PNG files in one folder, one file per image address.
 */
public class DiskCache {

    private final File directory;

    public DiskCache(File directory) {
        this.directory = directory;
    }

    private File fileFor(String uri) {
        return new File(directory, Integer.toHexString(uri.hashCode()) + ".png");
    }

    /**
     * The cached image of the address, or null.
     */
    Bitmap get(String uri) {
        File file = fileFor(uri);
        return file.isFile() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    /**
     * Stores the image; a folder that cannot be written leaves the image uncached.
     */
    void put(String uri, Bitmap bitmap) {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return;
        }
        try (OutputStream out = new FileOutputStream(fileFor(uri))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            fileFor(uri).delete();
        }
    }
}
