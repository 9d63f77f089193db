package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.text.TextUtils;

import java.io.File;

public class AppInfoConverter {

    public static ApkFileInfo getApkInfo(Context context, String apkPath) {
        if (context == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        return parseApkInfo(pm, apkPath);
    }

    public static ApkFileInfo parseApkInfo(PackageManager pm, String apkPath) {

        if ((pm == null) || (apkPath == null) || TextUtils.isEmpty(apkPath)) {
            return null;
        }

        if (!apkPath.endsWith(StringDecoder.decode(""))) {
            return null;
        }

        File file = new File(apkPath);
        if (!file.exists()) {
            return null;
        }

        ApkFileInfo info = new ApkFileInfo();
        info.setPath(apkPath);
        info.setSize(file.length());
        info.setLastUpdateTime(file.lastModified());

        PackageInfo pkInfo = pm.getPackageArchiveInfo(apkPath, 0);
        if (pkInfo != null) {
            ApplicationInfo appInfo = pkInfo.applicationInfo;
            if (appInfo != null) {
                appInfo.sourceDir = apkPath;
                appInfo.publicSourceDir = apkPath;
                CharSequence charSequence = pm.getApplicationLabel(appInfo).toString();
                info.setName(charSequence != null ? charSequence.toString() : null);
            }
            info.setPackageInfo(pkInfo);
        }
        return info;
    }

    public static AppInfo2 toAppInfo(PackageManager pm, PackageInfo info) {
        if (pm == null || info == null) {
            return null;
        }
        AppInfo2 appInfo = new AppInfo2();
        ApplicationInfo appInfo2 = info.applicationInfo;
        if (appInfo2 != null) {
            CharSequence charSequence = pm.getApplicationLabel(appInfo2).toString();
            appInfo.setLabel(charSequence != null ? charSequence.toString() : null);
            appInfo.setSystemApp((appInfo2.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (appInfo2.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
        }
        appInfo.setPackageInfo(info);
        return appInfo;
    }

    public static AppInfo2 fromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        AppInfo2 appInfo = new AppInfo2();
        appInfo.setId(cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(""))));
        appInfo.setLabel(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(""))));
        appInfo.setMarked(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(""))) == 1);
        appInfo.setRecordTime(cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(""))));
        appInfo.setSystemApp(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(""))) == 1);
        appInfo.setOptionEnabled(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(""))) == 1);

        PackageInfo info = new PackageInfo();
        info.packageName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        info.versionCode = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        info.versionName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        info.firstInstallTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
        info.lastUpdateTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
        appInfo.setPackageInfo(info);
        return appInfo;
    }

    public static ContentValues toContentValues(AppInfo2 info) {
        if (info == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), info.getLabel());
        values.put(StringDecoder.decode(""), info.getPackageName());
        values.put(StringDecoder.decode(""), info.getVersionCode());
        values.put(StringDecoder.decode(""), info.getVersionName());
        values.put(StringDecoder.decode(""), info.isMarked() ? 1 : 0);
        values.put(StringDecoder.decode(""), info.isSystemApp() ? 1 : 0);
        values.put(StringDecoder.decode(""), info.getFirstInstallTime());
        values.put(StringDecoder.decode(""), info.getLastUpdateTime());
        values.put(StringDecoder.decode(""), info.isOptionEnabled());
        return values;
    }
}
