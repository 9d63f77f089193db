package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.obraren.sceneadsdk.base.utils.device.Machine;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class ChannelUtils {

    private final static String SEPARATOR = StringDecoder.decode("");

    /**
     * 外部存储上保存id的文件
     */
    private static final String STORE_FILE_PATH = Environment.getExternalStorageDirectory().toString()
            + StringDecoder.decode("")
            + StringDecoder.decode("")
            + StringDecoder.decode("");

    /**
     * 单例缓存
     */
    private static volatile String cachedId;

    /**
     * 从文件读取key对应的id，没有则取设备的Android ID并追加写入文件
     *
     * @param key
     * @return
     */
    public static String getOrCreateId(Context context, String key) {
        if (cachedId == null) {
            synchronized (ChannelUtils.class) {
                if (cachedId == null) {

                    File file = new File(STORE_FILE_PATH);
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            //Nothing
                        }
                    }

                    try (BufferedReader reader = new BufferedReader(new FileReader(file))){
                        String line;
                        while ((line = reader.readLine()) != null) {
                            if (line.startsWith(key)) {
                                String[] split = line.split(SEPARATOR);
                                if (split.length >= 2) {
                                    cachedId = split[1];
                                }
                            }
                        }
                    } catch (Exception ignore) {}

                    if (TextUtils.isEmpty(cachedId)) {
                        cachedId = Machine.getDeviceAndroidId(context);
                        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file,true))) {
                            writer.newLine();
                            writer.write(key + SEPARATOR + cachedId);
                            writer.flush();
                        } catch (Exception ignore) {}
                    }
                }
            }

        }

        return cachedId;
    }


}
