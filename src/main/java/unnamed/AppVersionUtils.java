package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 获得软件版本名
 *
 */
public class AppVersionUtils {

    /**
     * 根据包名获取应用版本
     */
    public static String getVersionName(Context context) {
        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        // getPackageName()是当前应用的包名
        PackageInfo packInfo;
        String versionName = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 16384);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            FileUtils3.printException(e);
        }
        return versionName;
    }
}
