package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.obraren.sceneadsdk.base.BaseApplicationProxy;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 应用相关
 */
public class AppUtils2 {

    private static CustomActivityStarter customActivityStarter = new CustomActivityStarter();

    /**
     * 指定类是否在前台
     */
    public static boolean isTopActivity(Context context, String className) {
        try {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(StringDecoder.decode(""));
            List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(1);
            String cmpNameTemp1 = (rti.get(0)).topActivity.getClassName();
            return cmpNameTemp1.equals(className);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 是否在前台
     */
    public static boolean isAppForeground(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode(""));
            if (am == null) {
                return false;
            }

            // get all application info
            List<ActivityManager.RunningAppProcessInfo> lists = am.getRunningAppProcesses();
            if (lists == null) {
                return false;
            }

            // check if application is background
            final String name = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : lists) {
                if (appProcess.processName.equals(name)) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 是否安装了指定应用
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean result = false;
        if (context != null && packageName != null) {
            PackageInfo pi = null;
            try {
                pi = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (Exception e) {
            }
            if (pi != null) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 检查应用程序是否做在后台
     *
     * @return boolean
     */
    public static boolean isAppBackground() {

        boolean result = true;
        ActivityManager activityManager = (ActivityManager) BaseApplicationProxy.getContext().getSystemService(StringDecoder.decode(""));
        if (activityManager == null) {
            return result;
        }

        //获取正在运行的应用程序
        String packageName = BaseApplicationProxy.getContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return true;
        }

        for (ActivityManager.RunningAppProcessInfo appProcracess : appProcesses) {
            if (appProcracess == null) {
                continue;
            }

            if (appProcracess.processName.equals(packageName)) {
                int appProcess = appProcracess.importance;
                if (appProcess == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    result = true;
                    continue;
                }

                if (appProcess == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        || appProcess == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    result = false;
                } else {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * 是否有安装市场应用
     * @param packageName 应用包名
     */
    public static boolean hasMarketApp(Context context, String packageName) {
        if (packageName != null && !TextUtils.isEmpty(packageName)) {
            Intent mDetailIntent = new Intent(StringDecoder.decode(""),
                    Uri.parse(StringDecoder.decode("")));
            List<ResolveInfo> resolveInfoList = context.getPackageManager()
                    .queryIntentActivities(mDetailIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resolveInfoList) {
                if (resolveInfo.activityInfo != null && packageName.equals(resolveInfo.activityInfo.packageName)) {
                    LogUtils.logd(StringDecoder.decode(""), resolveInfo.activityInfo.packageName);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否可以打开应用市场
     */
    public static boolean canOpenAppStore(Context context) {
        Uri uri = Uri.parse(StringDecoder.decode(""));
        Intent intent = new Intent(StringDecoder.decode(""), uri);
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo != null) {
            return true;
        }

        return false;
    }

    public static boolean isLauncherPackage(String packageName, Context context) {
        boolean result = false;
        if (packageName == null || context == null) {
            return result;
        }
        Intent intent = new Intent();
        intent.addCategory(StringDecoder.decode(""));//addCategory是关键
        intent.setAction(StringDecoder.decode(""));
        List<ResolveInfo> resolves = context.getPackageManager().queryIntentActivities(intent, 0);
        if (resolves != null) {
            for (ResolveInfo resolve : resolves) {
                if (resolve.activityInfo != null && resolve.activityInfo.packageName != null) {
                    if (resolve.activityInfo.packageName.equals(packageName)) {
                        return true;
                    }
                }
            }
        }
        return result;
    }



    /**
     * 判断是够是顶部包名
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isTopPackage(Context context, String packageName){
        if(context == null || packageName == null){
            return false;
        }
        try {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(StringDecoder.decode(""));

            List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(1);
            if (!rti.isEmpty()) {
                if (rti.get(0).topActivity.getPackageName().equals(packageName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static boolean hasUsageAccess(Context context) {
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        calendar.add(Calendar.YEAR, -1);
        List<UsageStats> queryStatsList = queryUsageStats3(context, UsageStatsManager.INTERVAL_YEARLY, calendar.getTimeInMillis(), time);
        return (queryStatsList != null && queryStatsList.size() > 0);
    }

    /**
     * 进程是否还活着
     *
     * @param pid
     * @return
     */
    public static boolean isProcessAlive(Context context, final int pid) {
        List<ActivityManager.RunningAppProcessInfo> processes =
                ((ActivityManager) context.getSystemService(StringDecoder.decode(""))).getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            if (p.pid == pid) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断服务是否运行
     *
     * @param mContext
     * @param className 是判断的服务名
     * @return true 在运行 false 不在运行
     */
    public static boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext.getApplicationContext().
                getSystemService(StringDecoder.decode(""));
        ArrayList<ActivityManager.RunningServiceInfo> seviceList = (ArrayList<ActivityManager.RunningServiceInfo>) activityManager.getRunningServices(100);

        for (int i = 0; i < seviceList.size(); i++) {
            if (seviceList.get(i).service != null && seviceList.get(i).service.getClassName().toString().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * 是否有安装与包名对应的支持查看大图的app
     * @param packageName 应用包名
     */
    public static boolean hasViewerApp(Context context, String packageName) {
        if (packageName != null && !TextUtils.isEmpty(packageName)) {
            Intent mDetailIntent = new Intent(StringDecoder.decode(""),
                    Uri.parse(StringDecoder.decode("")));
            List<ResolveInfo> resolveInfoList = context.getPackageManager()
                    .queryIntentActivities(mDetailIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resolveInfoList) {
                if (resolveInfo.activityInfo != null && packageName.equals(resolveInfo.activityInfo.packageName)) {
                    LogUtils.logd(StringDecoder.decode(""), resolveInfo.activityInfo.packageName);
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean launchPackage(Context context, String packageName) {
        boolean result = false;
        try {
            Intent t3 = context.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            context.startActivity(t3);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @param interval
     * @param beginTime
     * @param endTime
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static List<UsageStats> queryUsageStats3(Context context, int interval, long beginTime, long endTime) {
        List<UsageStats> usageStatsList = null;
        try {
            UsageStatsManager usage = (UsageStatsManager) context.getSystemService(StringDecoder.decode(""));
            usageStatsList = usage.queryUsageStats(interval, beginTime, endTime);
        } catch (Exception e) {

        }
        return usageStatsList;
    }


    /**
     * 安全启动一个带结果的Activity
     *
     * @param activity    上下文
     * @param intent      启动Activity的Intent
     * @param requestCode 返回的请求码
     * @return 是否安全启动了，true表示启动成功，false表示启动失败
     */
    public static boolean startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        boolean isSuccess = true;
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            isSuccess = false;
            e.printStackTrace();
        }

        return isSuccess;
    }


    /**
     * 安全启动Activity
     *
     * @param context
     * @param intent
     * @return
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        boolean isSuccess = true;
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            isSuccess = false;
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * 创建普通的安装apk的Intent
     *
     * @param fileToInstall
     * @return
     */
    public static Intent createInstallIntent(Context context, File fileToInstall) {
        //安装的Intent
        Intent install = new Intent(StringDecoder.decode(""));
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (context != null && fileToInstall.exists() && fileToInstall.isFile()) {
            // 执行动作
            Uri uri = null;
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  // android 7.0 需要使用 FileProvider 访问
                uri = FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + StringDecoder.decode(""),
                        fileToInstall);
            } else {
                uri = Uri.fromFile(fileToInstall);
            }
            // 执行的数据类型
            install.setDataAndType(uri, StringDecoder.decode(""));
        }
        return install;
    }

    /**
     * 查询手机内非系统应用
     */
    public static List<String> getUserAppPackages(Context context) {
        if (context == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        // 获取手机内所有应用
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        List<String> userPackages = new ArrayList<String>();
        for (PackageInfo packageinfo : packages) {
            // 判断是否为非系统预装的应用程序
            if ((packageinfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                userPackages.add(packageinfo.packageName);
            }
        }
        return userPackages;
    }

    /**
     * 获取首次启动时间
     *
     * @param context
     * @return
     */
    public static long getFirstLaunchTime(Context context) {
        long firstLaunchTime;
        AttributionPreferences sp = new AttributionPreferences(context, StringDecoder.decode(""));
        firstLaunchTime = sp.getLong(StringDecoder.decode(""));
        if (firstLaunchTime == 0) {
            firstLaunchTime = System.currentTimeMillis();
            sp.putLong(StringDecoder.decode(""), firstLaunchTime);
        }
        return firstLaunchTime;
    }


    public static int getVersionCode(Context context, String pkgName) {
        try {
            return context.getPackageManager().getPackageInfo(pkgName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static String getVersionName(Context context, String pkgName) {
        try {
            return context.getPackageManager().getPackageInfo(pkgName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * 内部方法：根据包名加载应用图标
     *
     * @param context
     * @param pkgName
     */
    public static Drawable getAppIconByPackage(Context context, String pkgName) {
        if (context == null || pkgName == null) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);
            Drawable icon = info.loadIcon(pm);
            return icon;
        } catch (Exception e) {
            e.printStackTrace();
        }catch (OutOfMemoryError e){
            return null;
        }
        return null;
    }

    /**
     * 内部方法：根据包名加载应用图标资源id
     *
     * @param context
     * @param pkgName
     */
    public static int getAppIconResId(Context context, String pkgName) {
        if (context == null || pkgName == null) {
            return 0;
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);
            return info.icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            return 0;
        }
        return 0;
    }

    /**
     * 根据应用信息取名称
     *
     * @param appInfo
     * @return
     */
    public static String getAppLabel(Context context, ApplicationInfo appInfo) {
        String appName = "";
        if (context != null && appInfo != null) {
            CharSequence charSequence = appInfo.loadLabel(context.getPackageManager());
            if (charSequence != null)
                appName = charSequence.toString();
        }
        return appName;
    }

    /**
     * 根据包名取应用名称
     *
     * @param context
     * @param pkgName
     * @return
     */
    public static String getAppName(Context context, String pkgName) {
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(pkgName, 0)).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * 根据应用信息取应用图标
     *
     * @param appInfo
     * @return
     */
    public static Drawable getAppIcon(Context context, ApplicationInfo appInfo) {
        if (context == null || appInfo == null) {
            return null;
        }
        return appInfo.loadIcon(context.getPackageManager());
    }

    /**
     * 取activity icon
     *
     * @param context
     * @param componentName
     */
    public static Drawable getActivityIcon3(Context context, ComponentName componentName) {
        if (context == null || componentName == null) {
            return null;
        }

        try {
            PackageManager pm = context.getPackageManager();
            return pm.getActivityIcon(componentName);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            return null;
        }
        return null;
    }

    /**
     * 获得当前应用进程名
     *
     * @param context 任意Context实例
     * @return 如若失败返回{@code null}，成功返回对应进程名
     */
    public static String getCurrentProcessName(Context context) {
        // 1) 通过Application的API获取当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        // 2) 通过读取进程信息文件获取当前进程名
        try {
            BufferedReader reader = new BufferedReader(new FileReader(new File(StringDecoder.decode("") + android.os.Process.myPid() + StringDecoder.decode(""))));
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 3) 通过ActivityManager获取当前进程名
        int pid = android.os.Process.myPid();
        ActivityManager am =
                (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        List<ActivityManager.RunningAppProcessInfo> processes =
                am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
            return null;
        }

        // 4) 通过反射获取当前进程名
        return getProcessNameByReflection();
    }

    /**
     * 通过反射来获取进程名
     */
    public static String getProcessNameByReflection() {
        String processName = null;
        try {
            final Class<?> activityThreadClass =
                    Class.forName(StringDecoder.decode(""), false, Application.class.getClassLoader());
            final Method method = activityThreadClass.getDeclaredMethod(StringDecoder.decode(""));
            method.setAccessible(true);
            final Object o = method.invoke(null);
            if (o instanceof String) {
                processName = (String) o;
            }
        } catch (Throwable ignored) {

        }
        return processName;
    }

    /**
     * 取应用的启动Intent
     */
    public static Intent getLaunchIntent(String pkg, Context context) {
        if (pkg != null && context != null) {
            return context.getPackageManager().getLaunchIntentForPackage(pkg);
        }
        return null;
    }

    /**
     * 取SD卡路径
     */
    public static String getExternalStoragePath() {
        boolean sdCardExist = Environment.getExternalStorageState()
                .equalsIgnoreCase(StringDecoder.decode(""));
        if (sdCardExist) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    private static long firstInstallTimeCache;

    /**
     * 获取首次安装时间，结果会被缓存
     *
     * @return long
     */
    public static long getFirstInstallTime(Context context) {
        if (firstInstallTimeCache != 0) {
            return firstInstallTimeCache;
        }

        PackageInfo packageInfo;
        long time = 0L;
        PackageManager manager = context.getPackageManager();
        long lastUpdateTime = 0;
        try {
            packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            time = packageInfo.firstInstallTime;
            lastUpdateTime = packageInfo.lastUpdateTime;

            LogUtils.logd(StringDecoder.decode(""),
                    StringDecoder.decode("") + time + StringDecoder.decode("") + lastUpdateTime);
            firstInstallTimeCache = time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    public static void openSystemSettings(Context context) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
    }

    public static boolean openUri(Context context, String uri) {
        boolean isActivited = false;
        if (uri == null)
            return false;

        Uri fileIconUri = Uri.parse(uri);
        if (fileIconUri != null) {
            Intent viewIntent = new Intent(StringDecoder.decode(""), fileIconUri);
            viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(viewIntent);
                isActivited = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isActivited;
    }

    public static void checkOrRequestPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{StringDecoder.decode("")}, 1001);

            }

        }
    }

    /**
     * 启动应用市场
     */
    public static void openAppMarket(Context context, String packageName) {
        Uri uri = Uri.parse(StringDecoder.decode("") + packageName);
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo != null) {
            startActivitySafely(context, intent);
        } else {
            uri = Uri.parse(StringDecoder.decode("") + packageName);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null) {
                startActivitySafely(context, intent);
            }
        }
    }

    /**
     * 安装apk文件
     *
     * @return 安装action是否被触发，不能代表正常安装
     */
    public static boolean installApk(Context context, File apkFile) {
        Intent install = createInstallIntent(context, apkFile);
        // 安装
        return startActivitySafely(context.getApplicationContext(), install);
    }

    /**
     * 安装apk，按可用的启动方式依次选择
     *
     * @param apkFile
     */
    public static void installApkWithFallback(Context context, File apkFile) {
        Intent install = createInstallIntent(context, apkFile);
        //有特别的处理方式会使用该方法
        if (customActivityStarter.isEnabled()) {
            customActivityStarter.startActivity(context.getApplicationContext(), install);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityStartCompat.startActivity(context.getApplicationContext(), install);
        } else {
            startActivitySafely(context.getApplicationContext(), install);
        }
    }

    /**
     * 评分
     */
    public static void rateApp(Context context) {
        Uri uri = Uri.parse(StringDecoder.decode("") + context.getPackageName());
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo != null) {
            startActivitySafely(context, intent);
        } else {
            uri = Uri.parse(StringDecoder.decode("") + context.getPackageName());
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null) {
                startActivitySafely(context, intent);
            }
        }
    }

    /**
     * 打开应用设置页
     */
    public static void openSettingsPage(Context context) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开无障碍设置
     */
    public static void openAccessibilitySettings(Context context) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
    }

    public static boolean isComponentAvailable(Context context, ComponentName componetName) {
        boolean bAvailable = false;

        if (context == null || componetName == null) {
            return bAvailable;
        }

        try {
            PackageManager pm = context.getPackageManager();
            Intent mInfoIntent = new Intent();
            mInfoIntent.setComponent(componetName);
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(mInfoIntent, 0);
            if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
                bAvailable = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bAvailable;
    }
}
