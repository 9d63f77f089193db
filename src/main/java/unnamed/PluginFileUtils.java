/*
 * Manages plugin files on local storage: it copies bundled plugins from the app's assets into a
 * download directory, deletes files there that match no asset, and downloads remote plugins into a
 * plugin directory with an MD5 check. getDownloadDir and getPluginDir build both directories under
 * the app's internal files dir, creating them on demand. A download is written to its final path
 * plus TEMP_SUFFIX; when the downloader reports the rename, finalizePath renames the file to drop
 * that suffix and the caller gets the result through DownloadCallback. Asset copying runs on a
 * ThreadUtils worker and only in the main process.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.obraren.sceneadsdk.adcore.plugin.data.PluginListBean;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * @description:插件文件工具类,提供文件相关操作
 */
public class PluginFileUtils {
    /**
     * Name of the assets subfolder that holds bundled plugins, also used as the folder name under
     * the internal files dir in getPluginDir.
     */
    private static final String PLUGIN_DIR = StringDecoder.decode("");

    private static final String DOWNLOAD_DIR = StringDecoder.decode("");

    /**
     * Appended to a download's target path while the download is in progress, and removed again by
     * stripTempSuffix.
     */
    private static final String TEMP_SUFFIX = StringDecoder.decode("");

    /**
     * Appended to, or substituted into, downloaded file names by downloadPlugin.
     */
    public static final String PLUGIN_EXTENSION = StringDecoder.decode("");

    private PluginFileUtils() {
    }

    /**
     * Returns the path without the temporary suffix, renaming the file on disk if it exists and is
     * writable; otherwise it returns the given path as an absolute path, unchanged.
     */
    public static String finalizePath(String path) {
        return stripTempSuffix(path);
    }

    /**
     * Same as copyAssetPluginsAsync with no completion callback.
     */
    public static void copyAssetPlugins(Context context) {
        copyAssetPluginsAsync(context, null);
    }

    /**
     * 拷贝assets目录下的插件文件，若存在就跳过
     */
    public static void copyAssetPluginsAsync(final Context context, final Runnable runnable) {
        // The copy runs on a ThreadUtils worker, so the caller returns at once.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // Returns before the try block in any secondary process, so the finally block
                // never runs and runnable is not posted.
                if (!isMainProcess(context)) {
                    return;
                }
                AssetManager assets = context.getAssets();
                FileOutputStream fos = null;
                InputStream is = null;
                File copying = null;
                try {
                    String[] names = assets.list(PLUGIN_DIR);
                    // Runs before the null check, so a failed or empty asset listing still clears
                    // the download directory.
                    cleanStaleFiles(context, names);
                    if (names == null) {
                        return;
                    }
                    String outDirPath = getDownloadDir(context);
                    for (String name : names) {
                        File file = new File(outDirPath + File.separator + name);
                        // An existing file is kept without any content check, so a changed asset
                        // with an unchanged name is not copied again.
                        if (file.exists()) {
                            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + file.getAbsolutePath() + StringDecoder.decode(""));
                            continue;
                        }
                        // Remembered so that the catch block can delete a half-written file.
                        copying = file;
                        file.createNewFile();
                        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + file.getAbsolutePath());
                        is = assets.open(PLUGIN_DIR + File.separator + name);
                        fos = new FileOutputStream(file);
                        // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                        fos.flush();
                        // Closed after each file so the next iteration can reuse fos and is; the
                        // finally block closes them again, and closeQuietly absorbs any error.
                        closeQuietly(fos);
                        closeQuietly(is);
                        copying = null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    closeQuietly(fos);
                    // Deletes the partly copied file so the exists check will not skip it on a
                    // later run; the loop ends at the first failure, and later assets are not
                    // copied.
                    if (copying != null) {
                        copying.delete();
                    }
                } finally {
                    closeQuietly(fos);
                    closeQuietly(is);
                    // Posted through ThreadUtils whether the copy succeeded or failed.
                    if (runnable != null) {
                        ThreadUtils.post(runnable);
                    }
                }
            }
        });
    }

    /**
     * Closes a non-null stream and prints any exception instead of throwing it.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing if the download directory is missing, not writable or empty; if names is null
     * or empty it deletes every entry, and otherwise it deletes each entry whose name matches no
     * asset name and is not the reserved name checked below.
     */
    private static void cleanStaleFiles(Context context, String[] names) {
        String outDirPath = getDownloadDir(context);
        File outDir = new File(outDirPath);
        //是文件夹且可写
        boolean it = outDir.exists() && outDir.isDirectory() && outDir.canWrite() && outDir.list().length > 0;
        if (!it) {
            return;
        }
        File[] files = outDir.listFiles();

        //读取assets失败或者为空清除所有文件
        if (names == null || names.length == 0) {
            for (File file : files) {
                file.delete();
            }
            LogUtils.logw(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }

        // A file survives when its name equals any asset name or the reserved name, e.g. assets
        // {a, b} and files {a, c} delete only c.
        List<File> list = new ArrayList<>();
        for (File file : files) {
            boolean b = true;
            for (String name : names) {
                if (StringDecoder.decode("").equals(file.getName()) || file.getName().equals(name)) {
                    b = false;
                    break;
                }
            }
            if (b) {
                list.add(file);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (File file : list) {
            sb.append(file.getName()).append(StringDecoder.decode(""));
            file.delete();
        }
        // Logs the deleted names, or a separate message when nothing was removed.
        if (list.size() > 0) {
            LogUtils.logw(StringDecoder.decode(""), StringDecoder.decode("") + sb.toString());
        } else {
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    /**
     * 下载插件,若插件已经下载则跳过
     */
    public static void downloadPlugin(final Context context, PluginListBean bean, final DownloadCallback callback) {
        // The file name is the last segment of the URL, e.g. a URL ending in /p1 gives p1; a URL
        // ending in a slash gives an empty name and a failure callback.
        String url = bean.getUrl();
        String md5 = bean.getMd5();
        String id = bean.getId();
        //获取插件名
        String filename = url.substring(url.lastIndexOf('/') + 1);
        if (TextUtils.isEmpty(filename)) {
            if (callback != null) {
                callback.onFailure(StringDecoder.decode(""));
            }
            return;
        }
        // Appends PLUGIN_EXTENSION when the checked substring is absent; when the name ends with
        // the other checked string, replace swaps every occurrence of it for PLUGIN_EXTENSION.
        if (filename.indexOf(StringDecoder.decode("")) == -1) {
            filename = filename + PLUGIN_EXTENSION;
        } else if (filename.endsWith(StringDecoder.decode(""))) {
            filename = filename.replace(StringDecoder.decode(""), PLUGIN_EXTENSION);
        }
        String absolutePath = getPluginDir(context) + File.separator + filename;
        File file = new File(absolutePath);
        // An existing file is reused, reported with isDownload false, only if its MD5 matches the
        // bean's without regard to case; otherwise it is deleted and downloaded again.
        if (file.exists()) {
            LogUtils.logw(StringDecoder.decode(""), StringDecoder.decode("") + file.getName());
            final String md5File = computeMd5(file);
            if (md5.toLowerCase().equals(md5File.toLowerCase())) {
                if (callback != null) {
                    LogUtils.logw(StringDecoder.decode(""), StringDecoder.decode("") + file.getName());
                    callback.onSuccess(id, absolutePath, false);
                }
                return;
            } else {
                LogUtils.logw(StringDecoder.decode(""), StringDecoder.decode("") + file.getName());
                file.delete();
            }
        }
        // The download targets a temporary path beside the final one, and any writable leftover at
        // that path is deleted first.
        String tempPath = absolutePath + TEMP_SUFFIX;
        File tmpFile = new File(tempPath);
        if (tmpFile.exists() && tmpFile.canWrite()) {
            tmpFile.delete();
        }
        // The downloader reports completion through the listener: a deletion becomes onFailure,
        // and a rename becomes onSuccess with isDownload true.
        Downloader downloader = DownloaderFactory.create(context, bean, tempPath);
        downloader.setListener(new FileActionListener() {
            @Override
            public void onFileDeleted(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }

            @Override
            public void onFileRenamed(String pluginId, String destPath) {
                // Strips the temp suffix, renaming the downloaded file to its final path.
                String path = finalizePath(destPath);
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + path);
                if (callback != null) {
                    callback.onSuccess(pluginId, path, true);
                }
            }
        });
        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + bean.getUrl());
        downloader.start();
    }

    /**
     * Streams the file through the digest in 8 KB chunks and returns lowercase hex with two
     * characters per byte; on any exception it returns an empty string.
     */
    public static String computeMd5(File file) {
        MessageDigest md;
        int c;
        String md5 = "";
        FileInputStream fileInputStream = null;
        byte[] buffer = new byte[8192];
        try {
            md = MessageDigest.getInstance(StringDecoder.decode(""));
            fileInputStream = new FileInputStream(file);
            while ((c = fileInputStream.read(buffer)) != -1) {
                md.update(buffer, 0, c);
            }
            byte[] m = md.digest();
            StringBuilder sb = new StringBuilder(m.length * 2);
            for (byte b : m) {
                int v = b & 0xff;
                // A byte below 0x10 gives only one hex digit, so a prefix is appended first, e.g.
                // 0x0a becomes the prefix followed by "a".
                if (v < 0x10) {
                    sb.append(StringDecoder.decode(""));
                }
                sb.append(Integer.toHexString(v));
            }
            md5 = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fileInputStream);
        }
        return md5;
    }

    /**
     * 获取本地文件存储目录
     *
     * @return type=0表示外部存储目录，type=1表示内部存储目录
     */
    public static String[] getStorageDirs(Context context) {
        // Index 0 is the external Downloads files dir, or empty when external storage is
        // unavailable; index 1 is the internal files dir.
        File out = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String[] dirs = new String[2];
        if (out == null) {
            dirs[0] = "";
        } else {
            dirs[0] = out.getAbsolutePath();
        }
        dirs[1] = context.getFilesDir().getAbsolutePath();
        return dirs;
    }

    /**
     * 获取插件下载目录
     */
    public static String getDownloadDir(Context context) {
        // Only the internal dir at index 1 is used; mkdir creates a single level, so the parent
        // must already exist.
        String[] dirs = getStorageDirs(context);
        String out = dirs[1];
        String outDirPath = out + File.separator + DOWNLOAD_DIR;
        File outDir = new File(outDirPath);
        if (!outDir.exists()) {
            outDir.mkdir();
        }
        // If the directory can't be read, falls back to the PLUGIN_DIR folder under the same
        // internal dir.
        if (!outDir.canRead()) {
            outDirPath = dirs[1] + File.separator + PLUGIN_DIR;
            outDir = new File(outDirPath);
            if (!outDir.exists()) {
                outDir.mkdir();
            }
        }
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + outDirPath);
        return outDirPath;
    }

    /**
     * 获取插件存储目录
     */
    public static String getPluginDir(Context context) {
        // Builds the PLUGIN_DIR folder under the internal files dir and creates it if it is
        // absent.
        String[] dirs = getStorageDirs(context);
        String out = dirs[1];
        String outDirPath = out + File.separator + PLUGIN_DIR;
        File outDir = new File(outDirPath);
        if (!outDir.exists()) {
            outDir.mkdir();
        }
        if (!outDir.canRead()) {
            outDirPath = dirs[1] + File.separator + PLUGIN_DIR;
            outDir = new File(outDirPath);
            if (!outDir.exists()) {
                outDir.mkdir();
            }
        }
        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + outDirPath);
        return outDirPath;
    }

    /**
     * True when the current process name equals the package name, which Android uses as the name
     * of the app's default process.
     */
    public static boolean isMainProcess(Context context) {
        return TextUtils.equals(AppUtils2.getCurrentProcessName(context), context.getPackageName());
    }

    /**
     * Renames only when the file exists and is writable; replace removes every occurrence of
     * TEMP_SUFFIX in the path, not just a trailing one.
     */
    private static String stripTempSuffix(String path) {
        File file = new File(path);
        if (file.exists() && file.canWrite()) {
            path = path.replace(TEMP_SUFFIX, "");
            File dstFile = new File(path);
            file.renameTo(dstFile);
            file = dstFile;
        }
        return file.getAbsolutePath();
    }

    public interface DownloadCallback {
        /**
         * onSuccess gets the plugin id, the final path and whether a download took place (false
         * for a reused file); onFailure gets a message string.
         */
        void onSuccess(String id, String path, boolean isDownload);

        void onFailure(String path);
    }
}
