package unnamed;

import android.os.FileObserver;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Watches a file and, each time it is written, copies it over its reference file, until the
 * reference is cleared.
 */
public class FileChangeObserver extends FileObserver {

    private final String target;
    private volatile String reference;

    @SuppressWarnings("deprecation")
    public FileChangeObserver(String target, String reference) {
        super(target, CLOSE_WRITE);
        this.target = target;
        this.reference = reference;
    }

    @Override
    public void onEvent(int event, String path) {
        String copy = reference;
        if ((event & CLOSE_WRITE) == 0 || copy == null) {
            return;
        }
        try (InputStream in = new FileInputStream(target); OutputStream out = new FileOutputStream(copy)) {
            StreamUtils.copyBytes(in, out, 8192);
        } catch (Exception e) {
            FileUtils3.printException(e);
        }
    }

    public void clearReference() {
        reference = null;
    }
}
