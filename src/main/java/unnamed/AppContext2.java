package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.lorvaria.base.CommonApp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class AppContext2 {



    public static boolean isScreenLocked(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            return keyguardManager.inKeyguardRestrictedInputMode();
        } else {
            try {
                Class<?> lockPatternClass = Class.forName("com.android.internal.widget.LockPatternUtils");
                Constructor<?> con = lockPatternClass.getConstructor(Context.class);
                con.setAccessible(true);
                Object retobj = con.newInstance(context);
                return (boolean) lockPatternClass.getMethod("isSecure").invoke(retobj);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    @SuppressLint("WrongConstant")
    public static boolean canHandleIntent(Context context, Intent i) {
        return context.getPackageManager()
                .queryIntentActivities(i, PackageManager.GET_ACTIVITIES)
                .size() > 0;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        Intent intent = new Intent();
        intent.setPackage(packageName);
        PackageManager packageManager = context.getPackageManager();

        // 使用 queryIntentActivities 查看应用程序是否存在
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);

        // 根据返回结果判断应用程序是否存在
        return list != null && list.size() >= 1;
    }

    public static boolean isPddInstalled() {
        if (DebugSwitch.isOn()) {
            String close = PrefsManager.getInstance().getProperty("temp_camouflage_pdd", "temp_camouflage_close");
            if ("temp_camouflage_install".equals(close)) {
                return true;
            }
            if ("temp_camouflage_uninstall".equals(close)) {
                return false;
            }
        }
        return isPackageInstalledInfo(getApplication(), "com.xunmeng.pinduoduo");
    }

    public static boolean isProcessRunning(Context context, int proessID) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {

            if (procInfo.pid == proessID) {
                return true;
            }

        }
        return false;
    }

    public static boolean isServiceRunning(String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) CommonApp.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ArrayList serviceList = (ArrayList) activityManager.getRunningServices(100);
        for (int i = 0; i < serviceList.size(); i++) {
            if (((ActivityManager.RunningServiceInfo) serviceList.get(i)).service == null) {
                continue;
            }
            if (((ActivityManager.RunningServiceInfo) serviceList.get(i)).service.getClassName().toString().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    public static boolean isTaobaoInstalled() {
        if (DebugSwitch.isOn()) {
            String close = PrefsManager.getInstance().getProperty("temp_camouflage_taobao", "temp_camouflage_close");
            if ("temp_camouflage_install".equals(close)) {
                return true;
            }
            if ("temp_camouflage_uninstall".equals(close)) {
                return false;
            }
        }
        return isPackageInstalledInfo(getApplication(), "com.taobao.taobao");
    }

    public static boolean hasUsageStatsPermission() {
        boolean granted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                ApplicationInfo applicationInfo = getApplication().getPackageManager().getApplicationInfo(getApplication().getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) getApplication().getSystemService(Context.APP_OPS_SERVICE);
                int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
                if (mode != AppOpsManager.MODE_ALLOWED) {
                    granted = false;
                } else {
                    granted = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                granted = false;
            }
        }

        return granted;

    }

    public static boolean isWeixinInstalled(Context context) {
        if (DebugSwitch.isOn()) {
            String close = PrefsManager.getInstance().getProperty("temp_camouflage_weixin", "temp_camouflage_close");
            if ("temp_camouflage_install".equals(close)) {
                return true;
            }
            if ("temp_camouflage_uninstall".equals(close)) {
                return false;
            }
        }
        if (context != null && context instanceof Activity) {
            return UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN);
        }
        return isPackageInstalledInfo(getApplication(), "com.tencent.mm");
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return (info != null && info.getType() == ConnectivityManager.TYPE_WIFI);
    }

    public static boolean launchApp(Context context, String packageName) {
        boolean launched = false;
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            launched = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return launched;
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        boolean started = false;
        try {
            context.startActivity(intent);
            started = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return started;
    }

    public static void openAppSettings() {
        Context context = getApplication();
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.parse("package:" + context.getPackageName()));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public static void showSettingsDialog(Context context, String message) {
        showPermissionDialog(context, message, false);
    }

    public static void showPermissionDialog(Context context, String message, final boolean finishActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (finishActivity) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                if (finishActivity) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }

                openAppSettings();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    public static void openUsageAccessSettings(Activity activity, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void uninstallApp(Context context, String packageName) {
        // 卸载应用
        if (context == null || packageName == null) {
            return;
        }
        Uri uri = Uri.parse("package:" + packageName);
        Intent uninstall = new Intent();
        uninstall.setAction(Intent.ACTION_DELETE);
        uninstall.setData(uri);
        uninstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, uninstall);
    }


    public static void launchAlipayOrNotify() {
        try {
            boolean installed = isAlipayInstalled(getApplication());
            StatisticsHelper.trackAlipayExist(installed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void goHome() {
        Activity currentActivity = ActivityUtils.getTopActivity();
        if (currentActivity != null) {
            StatisticsHelper.trackQuitApp("返回键", currentActivity.getLocalClassName());
        }

        Intent intent = new Intent();
        // 设置Action属性
        intent.setAction(Intent.ACTION_MAIN);
        // 设置Category属性
        intent.addCategory(Intent.CATEGORY_HOME);
        // 设置启动模式
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 开始Activity
        getApplication().startActivity(intent);
    }

    /**
     * Closes every open activity of the app.
     */
    public static void finishAll() {
        ActivityUtils.finishAllActivities();
    }

    /**
     * Opens the app again from its launcher entry.
     */
    public static void backToApp() {
        Context context = getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(context, intent);
        }
    }

    public static boolean isActivityDestroyed(Context context) {

        boolean isActivityFinished = false;


        if (context == null) {
            return true;
        }


        if (context instanceof Activity) {
            isActivityFinished = ((Activity) context).isDestroyed();
        }

        return isActivityFinished;
    }

    public static boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent it = new Intent("android.intent.action.VIEW", uri);
        ComponentName componentName = it.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public static Drawable getApkIcon(Context context, String filePath) {
        Drawable icon = null;
        if (context != null && filePath != null) {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo info = pm.getPackageArchiveInfo(filePath, 0);

                if (info != null) {
                    ApplicationInfo appInfo = info.applicationInfo;
                    if (appInfo != null) {
                        appInfo.sourceDir = filePath;
                        appInfo.publicSourceDir = filePath;
                        icon = appInfo.loadIcon(pm);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return icon;
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        if (context != null && packageName != null) {
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);

                return applicationInfo.loadIcon(pm);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static long getFirstInstallTime(Context context, String packageName) {
        long time = -1;
        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo info = pm.getPackageInfo(packageName, 0);
                if (info != null) {
                    time = info.firstInstallTime;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    public static String getAppName(Context context, String packageName) {
        String applicationName = null;
        if (context != null && packageName != null) {
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
                applicationName = (String) pm.getApplicationLabel(applicationInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return applicationName;
    }

    public static int getVersionCode(Context context, String packageName) {
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName(Context context, String packageName) {
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static Application getApplication() {
        return Utils.getApp();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static void showToast(Context context, String message) {
    }


    public static void logMessage(String tag, String message) {
    }

    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboard.getPrimaryClip();

        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            CharSequence cs = item.getText();
            if (cs != null) {
                return cs.toString();
            }
        }

        return null;
    }


    public static @ColorInt
    int getColorValue(@ColorRes int color) {
        return getApplication().getResources().getColor(color);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static String getForegroundPackageLollipop(Context context) {
        UsageStatsManager mUsageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long time = System.currentTimeMillis();
        // Usage stats of the last 1000 seconds
        List<UsageStats> usageStats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 1000 * 1000, time);
        if (usageStats != null && usageStats.size() > 0) {
            SortedMap<Long, UsageStats> mySortedMap = new TreeMap<>();
            for (UsageStats usageStat : usageStats) {
                mySortedMap.put(usageStat.getLastTimeUsed(), usageStat);
            }
            if (mySortedMap != null && !mySortedMap.isEmpty()) {
                return mySortedMap.get(mySortedMap.lastKey()).getPackageName();//packageName
            }
        }
        return null;
    }

    public static List<String> getHomeApps(Context context) {

        List<String> allHomes = new ArrayList<>();

        if (isProcessRunning(context, android.os.Process.myPid())) {

            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            List<ResolveInfo> matches = pm.queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);

            for (ResolveInfo match : matches) {
                allHomes.add(match.activityInfo.packageName);
            }
        }
        return allHomes;
    }

    public static String getPackageName2(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            return info.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getRunningServiceCount(Context context) {
        List<ActivityManager.RunningAppProcessInfo> runningProcessInfo = new ArrayList<ActivityManager.RunningAppProcessInfo>();
        PackageManager pm = context.getPackageManager();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServiceInfos = am.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo runningServiceInof : runningServiceInfos) {

            String p[] = runningServiceInof.process.split(":");
            String packageName = p[0];

            ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
            process.pkgList = new String[]{packageName};
            process.pid = runningServiceInof.pid;
            process.processName = runningServiceInof.process;
            process.uid = runningServiceInof.uid;
            runningProcessInfo.add(process);
        }
        return runningProcessInfo.size();
    }

    public static String getTopActivityClassName(Context context) {
        android.app.ActivityManager activityManager = (android.app.ActivityManager) context
                .getSystemService(android.content.Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(10);
        String myPackageName = context.getPackageName();

        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            int size = runningTaskInfos.size();
            int index = 0;
            for (int i = 0; i < size; i++) {
                ActivityManager.RunningTaskInfo taskInfo = runningTaskInfos.get(i);
                if (taskInfo.topActivity.getPackageName().equals(myPackageName)
                        || taskInfo.baseActivity.getPackageName().equals(myPackageName)) {
                    index = i;
                    break;
                }
            }
            return runningTaskInfos.get(index).topActivity.getClassName();
        }

        return null;
    }

    public static String getTopPackageName(Context context) {
        String packageName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            packageName = getForegroundPackageLollipop(context);
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            try {
                List<ActivityManager.RunningTaskInfo> runningTaskInfoList = am.getRunningTasks(10);
                if (runningTaskInfoList != null && !runningTaskInfoList.isEmpty()) {
                    packageName = runningTaskInfoList.get(0).topActivity.getPackageName();
                }
            } catch (SecurityException e) {
                return null;
            }
        }
        return packageName;
    }

    public static boolean openMarket(Context context, String packageName) {
        boolean isOpen = false;
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            isOpen = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpen;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void openUsageAccess(Context context) {
        Intent i = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, i);
    }

    public static boolean hasUsageAccessActivity() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        PackageManager pm = AppContext2.getApplication().getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    public static boolean canDrawOverlaysCompat(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        } else {
            return isUsageAccessGrantedLegacy(context);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isUsageAccessGrantedLegacy(Context context) {
        return false;
    }

    public static boolean isPackageInstalledInfo(Context context, String packageName) {
        boolean isPackageInstalled = false;
        if (context != null && packageName != null && !TextUtils.isEmpty(packageName)) {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    isPackageInstalled = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isPackageInstalled;
    }

    public static boolean isActivityTop(Activity activity) {
        if (activity == null || TextUtils.isEmpty(activity.getClass().getName())) {
            return false;
        }
        boolean isTop = false;
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
            ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
            ComponentName cn = runningTaskInfo.topActivity;
            if (activity.getClass().getName().equals(cn.getClassName())) {
                isTop = true;
            }
        }
        return isTop;
    }

}
