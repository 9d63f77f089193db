package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Keeps a list of file paths and prefixed values in a preferences store.
 */

public class FileListCache {
    private static volatile FileListCache instance;

    // keys
    private static final String legacyKey = StringDecoder.decode("");
    private static final String fileListKey = StringDecoder.decode("");
    public static final String SEPARATOR = StringDecoder.decode("");
    private String prefix = StringDecoder.decode("");

    /** Access to preferences file */
    private AttributionPreferences store;

    private FileListCache(Context context) {
        store = new AttributionPreferences(context, StringDecoder.decode(""));
    }

    public static FileListCache getInstance(Context context) {
        if (instance == null) {
            synchronized (FileListCache.class) {
                if (instance == null) {
                    instance = new FileListCache(context);
                }
            }
        }
        return instance;
    }

    private String withPrefix(String preference) {
        return prefix + preference;
    }

    /**
    * Clear all cached files
     */

    public void clearFiles() {
        store.putString(fileListKey, "");
    }

    /**
     * Retrieve abslute path of all cached files
     * @return abslute paths of of cached files, or null when none are recorded
     */

    public String[] getFiles() {
        String fileList = store.getString(fileListKey);
        return !TextUtils.isEmpty(fileList) ? fileList.split(SEPARATOR) : null;
    }

    /**
     * Reads the int value stored under the prefixed key
     * @param key key without prefix
     * @return the stored value
     */

    public int getCount(String key) {
        return store.getInt(withPrefix(key));
    }

    /**
     * Appends the absolute path of a file to the recorded file list
     * @param file file to be recorded
     */

    public void appendFile(File file) {
        String all = store.getString(fileListKey);
        all += file.getAbsolutePath() + SEPARATOR;
        store.putString(fileListKey, all);
    }

    /**
     * Stores a value under the prefixed key
     * @param preference key without prefix
     * @param path value to store
     */

    public void putPath(String preference, String path) {
        store.putString(withPrefix(preference), path);
    }

}
