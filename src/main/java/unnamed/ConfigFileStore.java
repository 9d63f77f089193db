package unnamed;

import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class ConfigFileStore {

    private static volatile ConfigFileStore sInstance = null;

    private static final String VALUE_KEY = StringDecoder.decode("");

    private Properties properties;

    private ConfigFileStore() {
        properties = new Properties();

        try (FileInputStream inputStream = new FileInputStream(AppPaths.CONFIG_FILE)) {
            properties.load(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ConfigFileStore getInstance() {
        if (sInstance == null) {
            synchronized (ConfigFileStore.class) {
                if (sInstance == null) {
                    sInstance = new ConfigFileStore();
                }
            }
        }

        return sInstance;
    }

    private static void saveValue(String id, String dstid) {

        writeProperty(AppPaths.CONFIG_FILE, id, dstid);
    }

    public static void writeProperty(String path, String key, String value) {
        Properties properties = new Properties();

        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            inputStream = new FileInputStream(path);
            properties.load(inputStream);

            outputStream = new FileOutputStream(path);
            properties.setProperty(key, value);

            properties.store(outputStream, StringDecoder.decode("") + key + StringDecoder.decode(""));
        } catch (IOException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + path + StringDecoder.decode("") + key + StringDecoder.decode(""));
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public String getValue() {
        if (properties == null) {
            return "";
        }

        if (StoragePermissionChecker.isCheckRequired()) {
            if (PermissionUtils.isGranted(StringDecoder.decode(""))) {
                return properties.getProperty(VALUE_KEY, "");
            }

            return "";
        } else {
            return properties.getProperty(VALUE_KEY, "");
        }
    }

    public void setValue(String value) {
        if (StoragePermissionChecker.isCheckRequired()) {
            if (PermissionUtils.isGranted(StringDecoder.decode(""))) {
                File file = new File(AppPaths.CONFIG_DIR);
                if (!file.exists()) {
                    file.mkdir();
                }

                file = new File(AppPaths.CONFIG_FILE);
                if (!file.exists()) {
                    try {
                        file.createNewFile();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                saveValue(VALUE_KEY, value);
                sInstance = new ConfigFileStore();
            }
        }
    }
}
