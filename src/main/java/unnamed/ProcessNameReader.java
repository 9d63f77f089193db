/*
 * Reads the current process name from /proc/self/cmdline on first use and caches it in a static
 * field, which later calls return directly.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FileInputStream;
import java.io.IOException;

public class ProcessNameReader {
    public final static String SYNC_TAG = "sync.utils.internal";
    /**
     * Null means either not read yet or the last read found no bytes.
     */
    public static String processName = null;

    @NonNull
    public static String getProcessName() {

        if (ProcessNameReader.processName != null) {
            return ProcessNameReader.processName;
        }


        FileInputStream in = null;
        try {
            in = new FileInputStream("/proc/self/cmdline");
            byte[] buffer = new byte[256];
            int len = 0;
            int b;
            // Stops at the first zero byte, which ends the name in cmdline, at end of stream (-1),
            // or after 256 bytes, so longer names are cut to that length.
            while ((b = in.read()) > 0 && len < buffer.length) {
                buffer[len++] = (byte) b;
            }
            if (len > 0) {
                ProcessNameReader.processName = new String(buffer, 0, len, "UTF-8");
            }
        } catch (Throwable ignored) {
            // Any failure caches an empty string, so later calls return it without reading the
            // file again.
            ProcessNameReader.processName = "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        // stays null when the command line is empty
        return ProcessNameReader.processName;
    }
}
