package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.Nullable;

import java.io.FileInputStream;
import java.util.List;

import net.talrolor.ApplicationDataIsland;

public class ProcessNameUtils {

    private static final String TAG = "utils.internal";

    /**
     * 获取当前进程名称
     */
    @Nullable
    public static String getProcessName(Context context) {
        if (ApplicationDataIsland.getProcessName() == null) {
            // 单例的方式保存，下面是逻辑处理
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfos = null;

            try {
                processInfos = am.getRunningAppProcesses();
            } catch (Throwable e) {
            }

            if (processInfos == null) {
                ApplicationDataIsland.setProcessName(readCmdlineName(context));
            } else {
                for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                    if (info.pid == android.os.Process.myPid()) {
                        ApplicationDataIsland.setProcessName(info.processName);
                    }
                }
            }
        }

        String processName = ApplicationDataIsland.getProcessName();
        return processName;
    }

    @Nullable
    private static String readCmdlineName(Context context) {
        FileInputStream in = null;
        String processName = null;
        try {
            in = new FileInputStream("/proc/self/cmdline");
            byte[] buffer = new byte[256];
            int len = 0;
            int b;
            while ((b = in.read()) > 0 && len < buffer.length) {
                buffer[len++] = (byte) b;
            }
            if (len > 0) {
                processName = new String(buffer, 0, len, "UTF-8");
            }
        } catch (Throwable e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable e) {
                }
            }
        }

        return processName;
    }
}
