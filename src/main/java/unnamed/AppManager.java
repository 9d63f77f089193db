package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed applications for the junk scan, read fresh from the package manager.
 */
public class AppManager {
    private final PackageManager packageManager;

    public AppManager(Context context) {
        this.packageManager = context.getApplicationContext().getPackageManager();
    }

    public ArrayList<AppInfo2> getAppList() {
        ArrayList<AppInfo2> apps = new ArrayList<>();
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        for (PackageInfo info : packages) {
            AppInfo2 app = AppInfoConverter.toAppInfo(packageManager, info);
            if (app != null) {
                apps.add(app);
            }
        }
        return apps;
    }

    public AppInfo2 findAppInfo(String packageName) {
        if (packageName == null) {
            return null;
        }
        try {
            return AppInfoConverter.toAppInfo(packageManager, packageManager.getPackageInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
