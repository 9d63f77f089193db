/*
 * Static helpers built on the platform's PackageManager, ActivityManager and UsageStatsManager.
 * They check whether packages, home activities, services, processes or activities are installed,
 * running or on top, and they load app labels, icons and versions. Others work out the current
 * process's name and start settings screens, the dialer, the camera, store pages, URLs and APK
 * installs. Many methods catch exceptions and return a fallback such as false, null, 0 or an empty
 * string instead of throwing. Several launch paths go through startActivitySafely, so a missing
 * handler comes back as false rather than an exception.
 */
package com.elravo.keeplivedemo.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class AppUtils {

  private static long lastCheckTime;

  /**
   * Checks for a handler of a custom URI scheme: resolveActivity returns null when no installed
   * activity accepts a VIEW intent for that URI.
   */
  public static boolean isAlipayInstalled(Context context) {
    Uri uri = Uri.parse("alipays://platformapi/startApp");
    Intent intent = new Intent("android.intent.action.VIEW", uri);
    ComponentName componentName = intent.resolveActivity(context.getPackageManager());
    return componentName != null;
  }

  /**
   * Returns true if any activity answering MAIN with CATEGORY_HOME belongs to packageName.
   * queryIntentActivities lists every such home activity, so the match is against all of them.
   * Null arguments give false.
   */
  public static boolean isDefaultLauncher(String packageName, Context context) {
    if (packageName != null && context != null) {
      Intent intent = new Intent();
      intent.addCategory(Intent.CATEGORY_HOME);
      intent.setAction(Intent.ACTION_MAIN);
      List resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
      if (resolveInfos != null) {
        Iterator iterator = resolveInfos.iterator();

        while (iterator.hasNext()) {
          ResolveInfo resolveInfo = (ResolveInfo) iterator.next();
          ActivityInfo activityInfo = resolveInfo.activityInfo;
          if (activityInfo != null && activityInfo.packageName != null && activityInfo.packageName.equals(packageName)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Looks only at the single most recent task from getRunningTasks(1) and compares the package of
   * its top activity. Any exception, such as a security error, yields false.
   */
  public static boolean isTopPackage(Context context, String packageName) {
    if (context != null && packageName != null) {
      try {
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        List tasks = activityManager.getRunningTasks(1);
        if (!tasks.isEmpty()) {
          ComponentName topActivity = ((ActivityManager.RunningTaskInfo) tasks.get(
              0)).topActivity;
          if (topActivity.getPackageName().equals(packageName)) {
            return true;
          }
        }
      } catch (Exception ignored) {
      }
    }

    return false;
  }

  // 当前包名是否有使用状态的查询权限
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private static boolean hasUsageRecords(Context context) {
    // The window runs from now back one calendar year, queried in yearly buckets. queryUsageStats
    // returns an empty list when usage access is not granted, so a non-empty result is taken as
    // proof of the permission.
    Calendar calendar = Calendar.getInstance();
    long endTime = calendar.getTimeInMillis();
    calendar.add(Calendar.YEAR, -1);
    long startTime = calendar.getTimeInMillis();
    // queryUsageStats2 returns null when the service call throws, and this check treats that the
    // same as an empty list.
    List<UsageStats> usageStatsList = queryUsageStats2(context, UsageStatsManager.INTERVAL_YEARLY, startTime, endTime);
    if (usageStatsList != null && usageStatsList.size() > 0) {
      return true;
    }

    return false;
  }

  /**
   * Scans the running app processes linearly for a matching pid and returns false once the
   * iterator runs out without a match.
   */
  public static boolean isProcessRunning(Context context, int pid) {
    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
    List processes = activityManager.getRunningAppProcesses();
    Iterator iterator = processes.iterator();

    ActivityManager.RunningAppProcessInfo processInfo;
    do {
      if (!iterator.hasNext()) {
        return false;
      }

      processInfo = (ActivityManager.RunningAppProcessInfo) iterator.next();
    } while (processInfo.pid != pid);

    return true;
  }

  public static boolean isServiceRunning(Context context, String className) {
    // 使用ActivityManager类保存所有运行的服务信息
    ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext()
        .getSystemService(android.content.Context.ACTIVITY_SERVICE);
    // 最大运行数 即最大能获取到的进程数 100（能拿到100个正在运行的服务）
    ArrayList<ActivityManager.RunningServiceInfo> list =
        (ArrayList<ActivityManager.RunningServiceInfo>) mActivityManager
            .getRunningServices(100);
    // Compares the fully qualified class name of each of up to 100 running services, skipping
    // entries whose component is null.
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).service != null) {
        if (list.get(i).service.getClassName().toString().equals(className)) {
          return true; // 判断服务是否开启
        }
      }
    }
    return false;
  }

  /**
   * Any exception while looking up or starting the package's launch intent is printed and reported
   * as false.
   */
  public static boolean launchApp(Context context, String packageName) {
    boolean launched;
    try {
      Intent intent = context.getPackageManager().getLaunchIntentForPackage(
          packageName);
      context.startActivity(intent);
      launched = true;
    } catch (Exception e) {
      e.printStackTrace();
      launched = false;
    }

    return launched;
  }

  /**
   * Returns null, not an empty list, if getting the service or running the query throws, so
   * callers must check for null.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static List<UsageStats> queryUsageStats2(Context context, int intervalType,
      long beginTime, long endTime) {
    List<UsageStats> usageStatsList = null;
    try {
      String serviceName = Context.USAGE_STATS_SERVICE;
      UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(serviceName);
      usageStatsList = usageStatsManager.queryUsageStats(intervalType, beginTime, endTime);
    } catch (Exception ignored) {
    }
    return usageStatsList;
  }

  /**
   * Turns any exception from starting the activity, for example ActivityNotFoundException, into
   * false after printing the stack trace.
   */
  public static boolean startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
    try {
      activity.startActivityForResult(intent, requestCode);
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Same pattern as the for-result variant: true once startActivity returns, false on any
   * exception.
   */
  public static boolean startActivitySafely(Context context, Intent intent) {
    try {
      context.startActivity(intent);
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * The intent always carries NEW_TASK and read-grant flags. Data and type are set only when
   * context is non-null and file is an existing regular file; otherwise the intent is returned
   * with no data.
   */
  public static Intent getInstallApkIntent(Context context, File file) {
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    if (context != null && file.exists() && file.isFile()) {
      Uri data;
      // A FileProvider content URI is used only when both the app's target SDK and the device are
      // at N or higher; otherwise a file URI is used. The authority is the package name plus a
      // fixed suffix and must match a provider declared in the manifest.
      if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N &&
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        data = FileProvider.getUriForFile(context, context.getPackageName() + ".sceneadsdk.fileProvider", file);
      } else {
        data = Uri.fromFile(file);
      }
      // The standard APK MIME type routes the VIEW intent to the package installer.
      intent.setDataAndType(data, "application/vnd.android.package-archive");
    }

    return intent;
  }

  /**
   * Keeps packages whose ApplicationInfo lacks FLAG_SYSTEM. Returns null only for a null context;
   * otherwise the list may be empty.
   */
  public static List<String> getNonSystemPackages(Context context) {
    if (context == null) {
      return null;
    } else {
      PackageManager packageManager = context.getPackageManager();
      List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
      List<String> packageNames = new ArrayList<String>();
      Iterator iterator = packageInfos.iterator();

      while (iterator.hasNext()) {
        PackageInfo packageInfo = (PackageInfo) iterator.next();
        if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
          packageNames.add(packageInfo.packageName);
        }
      }

      return packageNames;
    }
  }

  /**
   * Returns null when either argument is null; otherwise the icon comes from
   * ApplicationInfo.loadIcon.
   */
  public static Drawable getAppIcon(Context context, ApplicationInfo applicationInfo) {
    Drawable icon = null;
    if (context != null && applicationInfo != null) {
      PackageManager packageManager = context.getPackageManager();
      icon = applicationInfo.loadIcon(packageManager);
    }

    return icon;
  }

  /**
   * Returns null for null arguments, an unknown package (the exception is printed) or an
   * out-of-memory error while loading the icon.
   */
  public static Drawable getAppIconByPackage(Context context, String packageName) {
    Drawable icon = null;
    if (context != null && packageName != null) {
      try {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        icon = applicationInfo.loadIcon(packageManager);
      } catch (Exception e) {
        e.printStackTrace();
      } catch (OutOfMemoryError e) {
        ;
      }
    }

    return icon;
  }

  /**
   * Returns the icon resource id declared for the app, or 0 for null arguments, an unknown package
   * or out-of-memory. A 0 can also mean the app declared no icon.
   */
  public static int getAppIconResId(Context context, String packageName) {
    byte defaultIcon = 0;
    if (context != null && packageName != null) {
      int iconResId = defaultIcon;

      try {
        PackageManager packageManager = context.getPackageManager();
        iconResId = packageManager.getApplicationInfo(packageName, 0).icon;
      } catch (Exception e) {
        e.printStackTrace();
      } catch (OutOfMemoryError e) {
        iconResId = defaultIcon;
      }

      return iconResId;
    } else {
      return defaultIcon;
    }
  }

  /**
   * Never returns null: an empty string comes back for a null context, a null applicationInfo or a
   * null loaded label.
   */
  public static String getAppLabel(Context context, ApplicationInfo applicationInfo) {
    String label = "";
    if (context != null) {
      if (applicationInfo == null) {
        return label;
      }

      PackageManager packageManager = context.getPackageManager();
      CharSequence loadedLabel = applicationInfo.loadLabel(packageManager);
      if (loadedLabel != null) {
        label = loadedLabel.toString();
      }
    }

    return label;
  }

  /**
   * Any failure, including an unknown package or null arguments, yields an empty string.
   */
  public static String getAppLabelByPackage(Context context, String packageName) {
    String label;
    try {
      PackageManager packageManager = context.getPackageManager();
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
      label = packageManager.getApplicationLabel(applicationInfo).toString();
    } catch (Exception e) {
      e.printStackTrace();
      label = "";
    }

    return label;
  }

  /**
   * Reads the integer versionCode field; 0 is returned on any lookup failure.
   */
  public static int getVersionCode(Context context, String packageName) {
    int versionCode = 0;

    try {
      PackageManager packageManager = context.getPackageManager();
      versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return versionCode;
  }

  /**
   * Failures map to "", but a package that declares no version name can still give null here.
   */
  public static String getVersionName(Context context, String packageName) {
    String versionName;
    try {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
      versionName = packageInfo.versionName;
    } catch (Exception e) {
      e.printStackTrace();
      versionName = "";
    }

    return versionName;
  }

  /**
   * Returns null for null arguments, a component that cannot be found, or an out-of-memory error.
   */
  public static Drawable getActivityIcon2(Context context, ComponentName componentName) {
    Drawable icon = null;
    if (context != null && componentName != null) {
      try {
        PackageManager packageManager = context.getPackageManager();
        icon = packageManager.getActivityIcon(componentName);
      } catch (Exception e) {
        e.printStackTrace();
      } catch (OutOfMemoryError e) {
        ;
      }
    }

    return icon;
  }

  /**
   * Tries sources in order and stops at the first non-empty name. First comes
   * Application.getProcessName() on P and later, then the first line of /proc/<pid>/cmdline, then
   * the running-process list matched by pid. The reflection fallback runs only when that list
   * itself is null.
   */
  @SuppressLint("DiscouragedPrivateApi")
  public static String getCurrentProcessName(Context context) {
    String processName;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      processName = Application.getProcessName();
      if (!TextUtils.isEmpty(processName)) {
        return processName;
      }
    }

    // processName briefly holds the cmdline file path before being overwritten with the file's
    // first line.
    processName = "/proc/" + android.os.Process.myPid() + "/cmdline";

    try {
      BufferedReader reader = new BufferedReader(new FileReader(processName));
      // trim() strips surrounding whitespace. Any exception while reading is printed, and the next
      // source is tried.
      processName = reader.readLine().trim();
      reader.close();
      if (!TextUtils.isEmpty(processName)) {
        return processName;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    int myPid = android.os.Process.myPid();
    // The literal "activity" is the value of Context.ACTIVITY_SERVICE.
    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
    List processes = activityManager.getRunningAppProcesses();
    if (processes != null) {
      Iterator iterator = processes.iterator();

      ActivityManager.RunningAppProcessInfo processInfo;
      // Returns null if no running process has this pid.
      do {
        if (!iterator.hasNext()) {
          return null;
        }

        processInfo = (ActivityManager.RunningAppProcessInfo) iterator.next();
      } while (processInfo.pid != myPid);

      return processInfo.processName;
    } else {
      processName = getProcessNameReflect();
      return processName;
    }
  }

  /**
   * Calls the static ActivityThread.currentProcessName() through reflection. Any Throwable, or a
   * result that is not a String, leaves the result null.
   */
  public static String getProcessNameReflect() {
    String processName = null;

    try {
      @SuppressLint("PrivateApi") Class activityThreadClass = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
      @SuppressLint("DiscouragedPrivateApi") Method method = activityThreadClass.getDeclaredMethod("currentProcessName", new Class[0]);
      method.setAccessible(true);
      Object result = method.invoke(null, new Object[0]);
      if (result instanceof String) {
        processName = (String) result;
      }
    } catch (Throwable ignored) {
    }

    return processName;
  }

  /**
   * Returns null for null arguments or when the package has no launcher entry.
   */
  public static Intent getLaunchIntent(String packageName, Context context) {
    Intent intent = null;
    if (packageName != null && context != null) {
      PackageManager packageManager = context.getPackageManager();
      intent = packageManager.getLaunchIntentForPackage(packageName);
    }

    return intent;
  }

  /**
   * Returns the external storage root only when the state is "mounted" (compared
   * case-insensitively), else null.
   */
  public static String getExternalStoragePath() {
    String state = Environment.getExternalStorageState();
    if (state.equalsIgnoreCase("mounted")) {
      File directory = Environment.getExternalStorageDirectory();
      return directory.toString();
    } else {
      return null;
    }
  }

  /**
   * NEW_TASK lets a non-Activity context open the screen; a failed start is only logged.
   */
  public static void openAccessibilitySettings(Context context) {
    Intent mIntent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivitySafely(context, mIntent);
  }

  /**
   * Returns false for a null url or when startActivity throws; true once the VIEW intent starts.
   */
  public static boolean openUrl(Context context, String url) {
    if (url == null) {
      return false;
    } else {
      boolean opened = false;
      Uri uri = Uri.parse(url);
      if (uri != null) {
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
          context.startActivity(intent);
          opened = true;
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      return opened;
    }
  }

  /**
   * If CAMERA is already granted (0 is PERMISSION_GRANTED), the image-capture screen starts at
   * once. Otherwise the permission is requested with request code 1001, and only when context is
   * an Activity; the camera is not opened in that call.
   */
  public static void openCamera(Context context) {
    if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    } else if (context instanceof Activity) {
      ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.CAMERA"}, 1001);
    }
  }

  /**
   * Prefers a market URI. If nothing resolves it, the same intent is retried with the store's
   * https details page, and nothing happens if neither resolves.
   */
  public static void openAppMarket(Context context, String packageName) {
    Uri uri = Uri.parse("market://details?id=" + packageName);
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setData(uri);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    ComponentName componentName = intent.resolveActivity(context.getPackageManager());
    if (componentName != null) {
      startActivitySafely(context, intent);
    } else {
      intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      componentName = intent.resolveActivity(context.getPackageManager());
      if (componentName != null) {
        startActivitySafely(context, intent);
      }
    }

  }

  /**
   * Starts the install intent from the application context, which works because
   * getInstallApkIntent always sets NEW_TASK.
   */
  public static boolean installApk(Context context, File file) {
    Intent intent = getInstallApkIntent(context, file);
    return startActivitySafely(context.getApplicationContext(), intent);
  }

  /**
   * Same two-step fallback as openAppMarket, using this app's own package name.
   */
  public static void openOwnAppMarket(Context context) {
    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setData(uri);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    ComponentName componentName = intent.resolveActivity(context.getPackageManager());
    if (componentName != null) {
      startActivitySafely(context, intent);
    } else {
      intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      componentName = intent.resolveActivity(context.getPackageManager());
      if (componentName != null) {
        startActivitySafely(context, intent);
      }
    }

  }

  /**
   * Unlike the Safely helpers, any exception from startActivity reaches the caller.
   */
  public static void openDialer(Context context) {
    Intent intent = new Intent("android.intent.action.DIAL");
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * Opens the usage-access settings screen, where the permission probed by hasUsageRecords is
   * granted; a failure is only logged.
   */
  public static void openUsageAccessSettings(Context context) {
    Intent mIntent;
    mIntent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivitySafely(context, mIntent);
  }

  /**
   * Queries with an explicit component and returns true when the package manager finds at least
   * one matching activity.
   */
  public static boolean isActivityResolvable(Context context, ComponentName componentName) {
    if (context != null && componentName != null) {
      try {
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent();
        intent.setComponent(componentName);
        List resolveInfos = packageManager.queryIntentActivities(intent, 0);
        if (resolveInfos != null && !resolveInfos.isEmpty()) {
          return true;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return false;
  }

  /**
   * Compares only the top activity of the most recent task, by full class name. An empty task list
   * makes get(0) throw, which is caught and gives false.
   */
  public static boolean isTopActivity(Context context, String className) {
    try {
      ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
      List tasks = activityManager.getRunningTasks(1);
      ActivityManager.RunningTaskInfo taskInfo = (ActivityManager.RunningTaskInfo) tasks.get(0);
      ComponentName topActivity = taskInfo.topActivity;
      if (topActivity.getClassName().equals(className)) {
        return true;
      }
    } catch (Exception ignored) {
    }

    return false;
  }

  /**
   * Finds the first running process whose name equals the package name and returns true only if
   * its importance is 100 (IMPORTANCE_FOREGROUND). The loop stops at that first name match either
   * way.
   */
  public static boolean isAppInForeground(Context context) {
    try {
      ActivityManager am = (ActivityManager) context.getApplicationContext()
          .getSystemService(
              Context.ACTIVITY_SERVICE);
      if (am == null) {
        return false;
      } else {
        List<ActivityManager.RunningAppProcessInfo> lrp = am.getRunningAppProcesses();
        if (lrp == null) {
          return false;
        } else {
          String packageName = context.getPackageName();

          for (Iterator<ActivityManager.RunningAppProcessInfo> iterator = lrp.iterator(); iterator.hasNext(); ) {
            ActivityManager.RunningAppProcessInfo ra = iterator.next();
            if (ra.processName.equals(packageName)) {
              if (ra.importance == 100) {
                return true;
              }
              break;
            }
          }

          return false;
        }
      }
    } catch (Exception ignored) {
      return false;
    }
  }

  /**
   * getPackageInfo throws NameNotFoundException for an unknown package, which leaves packageInfo
   * null and the result false.
   */
  public static boolean isPackageInstalled(Context context, String packageName) {
    boolean installed = false;
    if (context != null && packageName != null) {
      PackageInfo packageInfo = null;

      try {
        PackageManager packageManager = context.getPackageManager();
        packageInfo = packageManager.getPackageInfo(packageName, 0);
      } catch (Exception e) {
        ;
      }

      if (packageInfo != null) {
        installed = true;
      }
    }

    return installed;
  }
}
