package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InfocFileUtils {
    public static File getSdkFile(Context context, String path) {
        return new File(context.getFilesDir() + File.separator + "infoc_sdk" + File.separator + path);
    }

    /**
     * 数据存本地
     */
    public static boolean saveToCache(Context context, String path, String prefix, byte[] data) {
        if (context == null || data == null) {
            return false;
        }

        boolean result = false;
        File sdkDir = new File(context.getFilesDir(), "infoc_sdk");
        if (!sdkDir.exists()) {
            sdkDir.mkdir();
        }

        File pathDir = new File(sdkDir, path);
        if (!pathDir.exists()) {
            pathDir.mkdir();
        }

        //写出数据
        String fileName = prefix + "_" + UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
            + "_" + 0 + ".ich";

        FileOutputStream fos = null;
        try {
            File file = new File(pathDir, fileName);
            fos = new FileOutputStream(file);
            FileLock fl = fos.getChannel().tryLock();
            boolean written = false;
            if (fl != null) {
                fos.write(data);
                fl.release();
                written = true;
            }
            fos.close();
            result = written;
        } catch (IOException e) {
            Logger3.logException(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Logger3.logException(e);
                }
            }
        }

        return result;
    }


    public static boolean shouldDiscard(File file, int maxDays, int maxRetryTimes) {
        String name = null;
        Matcher matcher = null;
        long time = 0;
        int failedTimes = 0;
        int tryTimes = 0;
        try {
            name = file.getName();
            matcher = Pattern.compile(".*_(\\d+)_(\\d+).ich")
                             .matcher(name);
            if (matcher.matches()) {
                time = Long.parseLong(matcher.group(1));

                failedTimes = Integer.parseInt(matcher.group(2));
                tryTimes = failedTimes + 1;
                matcher.reset(String.valueOf(tryTimes));
            } else {
                time = 0;
                failedTimes = 0;
                tryTimes = 0;
            }
        } catch (Exception e) {
            Logger3.logException(e);
        }
        //数据保存时间
        long records = (long) ((System.currentTimeMillis() - time) / (24 * 60 * 60 * 1000) + 0.5);
        //如果过期抛出
        if (time <= 0 || records >= maxDays) {
            return true;
        } else if (failedTimes >= maxRetryTimes) {
            //如果发送失败次数过多抛出
            return true;
        } else {
            return false;
        }
    }

    /**
     * 读取文件内容
     *
     * @param file 文件
     * @return 文件内容
     */
    public static byte[] readFileBytes(File file) throws IOException {
        FileInputStream stream = new FileInputStream(file);
        try {
        int readLength = 0;
        int available = stream.available();
        if (available > 1024) {
            available = 1024;
        }

        byte[] bytes = null;
        byte[] buffer;
        if (available > 0) {
            buffer = new byte[available];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            while ((readLength = stream.read(buffer)) != -1) {
                baos.write(buffer, 0, readLength);
            }

            bytes = baos.toByteArray();
        }

        return bytes;
        } finally {
            stream.close();
        }
    }

    public static void incrementFileIndex(File file) {
        try {
            String name = file.getName();
            Matcher matcher = Pattern.compile(".*_(\\d+).ich")
                                     .matcher(name);
            int failedTimes;
            if (matcher.matches()) {
                failedTimes = Integer.parseInt(matcher.group(1));
            } else {
                failedTimes = 0;
            }
            int tryTimes = failedTimes + 1;

            String newName = name.replaceAll("_(\\d+).ich", "_" + tryTimes + ".ich");
            boolean ret = file.renameTo(new File(file.getParent() + File.separator + newName));
            if (ret) {
                Logger3.logDebug("重命名：" + name + "  --> " + newName);
            }
        } catch (Exception e) {
            Logger3.logException(e);
        }
    }
}
