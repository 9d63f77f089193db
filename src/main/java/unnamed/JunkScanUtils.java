package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * File-system helpers of the junk scan: sizes of files and folders, the large files on the
 * external storage, and the packages that come with the system.
 */
public class JunkScanUtils {

    /** Receives each large file the scan finds. */
    public interface LargeFileCallback {
        void onFileFound(String path, long size);
    }

    /**
     * The size of a file, or of a folder with everything in it; 0 if it does not exist.
     */
    public static long getFileSize(String path) {
        if (path == null || path.isEmpty()) {
            return 0;
        }
        return sizeOf(new File(path));
    }

    private static long sizeOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    /**
     * Walks the external storage and reports every file of at least {@code minSize} bytes.
     */
    public static void scanLargeFiles(long minSize, LargeFileCallback callback) {
        walk(Environment.getExternalStorageDirectory(), minSize, callback);
    }

    private static void walk(File dir, long minSize, LargeFileCallback callback) {
        if (dir == null || Thread.currentThread().isInterrupted()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, minSize, callback);
            } else if (child.length() >= minSize) {
                callback.onFileFound(child.getAbsolutePath(), child.length());
            }
        }
    }

    /**
     * Package names of the installed system applications.
     */
    public static List<String> getSystemPackages() {
        List<String> names = new ArrayList<>();
        List<PackageInfo> packages = Utils.getApp().getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                names.add(info.packageName);
            }
        }
        return names;
    }

    /**
     * Path, size and last change of a file as JSON; empty if the file does not exist.
     */
    public static JSONObject buildFileJson(String path) {
        JSONObject json = new JSONObject();
        if (path == null) {
            return json;
        }
        File file = new File(path);
        if (!file.exists()) {
            return json;
        }
        try {
            json.put(StringDecoder.decode(""), path);
            json.put(StringDecoder.decode(""), sizeOf(file));
            json.put(StringDecoder.decode(""), file.lastModified());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
