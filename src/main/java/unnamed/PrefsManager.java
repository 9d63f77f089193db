/*
 * Reads and writes string key-value pairs in a properties file on external storage, but only while
 * debug mode is enabled and the matching storage permission is granted. Otherwise reads return the
 * caller's default and writes do nothing. setProperty makes sure the folder and file exist, then
 * saveProperty loads the whole file, changes one key and writes it all back.
 */
package unnamed;

import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class PrefsManager {
    private static volatile PrefsManager instance;

    private PrefsManager() {

    }

    public static PrefsManager getInstance(){
        // Double-checked locking; the volatile field keeps other threads from seeing a partly
        // built instance.
        if(instance == null) {
            synchronized (PrefsManager.class) {
                if(instance == null) {
                    instance = new PrefsManager();
                }
            }
        }
        return instance;
    }

    public synchronized String getProperty(String key, String defaultValue) {
        if (!DebugConfig.isEnabled()) {
            return defaultValue;
        }
        if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
            return defaultValue;
        }
        Properties properties = new Properties();
        // A missing or unreadable file is caught below and yields the default.
        try (InputStream input = new FileInputStream(AppPaths.PREFS_FILE)) {
            properties.load(input);
            return properties.getProperty(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public synchronized void setProperty(String key, String value) {
        if (!DebugConfig.isEnabled()) {
            return;
        }
        if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            return;
        }

        File directory = new File(AppPaths.PREFS_DIR);
        if (!directory.exists()) {
            // mkdir creates only the last folder level; if it or the file creation fails, the read
            // in saveProperty throws and is caught, so nothing is saved.
            directory.mkdir();
        }
        File prefsFile = new File(AppPaths.PREFS_FILE);
        if (!prefsFile.exists()) {
            try {
                prefsFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        saveProperty(AppPaths.PREFS_FILE, key, value);
    }


    private void saveProperty(String filePath, String key, String value) {
        if (!DebugConfig.isEnabled()) {
            return;
        }
        if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            return;
        }
        Properties props = new Properties();
        InputStream fis = null;
        OutputStream fos = null;
        try {
            fis = new FileInputStream(filePath);
            // Existing entries are loaded first so the rewrite keeps every other key.
            props.load(fis);

            // Opening the output stream truncates the file, so this must come after the load.
            fos = new FileOutputStream(filePath);
            props.setProperty(key, value);
            props.store(fos, "Update '" + key + "' value");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
