package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers: delete files and folders, read an asset as text, save a bitmap, and show sizes.
 */
public class BytesUtils {

    public static String formatSize(long size) {
        return FileSizeFormatter.formatSize(size);
    }

    public static String[] formatSize(long size, int decimals) {
        return FileSizeFormatter.formatSize(size, decimals);
    }

    public static String[] splitSize(long size, int decimals) {
        return FileSizeFormatter.splitSize(size, decimals);
    }

    public static String bytesToString(byte[] data) {
        return FileSizeFormatter.bytesToString(data);
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean deleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        return deleteRecursively(new File(path));
    }

    public static boolean deletePath(String path) {
        return deleteFile(path);
    }

    private static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * The text of an asset file, or an empty text if it cannot be read.
     */
    public static String readString(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Writes the bitmap to the path in the given format and, if asked, tells the media scanner
     * about the new picture.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, boolean notifyMediaScanner, String path,
                                     String name, Bitmap.CompressFormat format) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (notifyMediaScanner) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return true;
    }
}
