/*
 * Static checks of device state and permissions: overlay and background-popup access, usage-stats
 * access, battery level, charging state, SIM presence, VPN presence and app meta-data lookup, plus
 * a helper that launches an APK install. The methods share no state except the log tag and the
 * install extra key, so they can be called in any order. Many of them catch failures and return a
 * fixed fallback instead of throwing, so callers get an answer even when a system service or query
 * fails.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.lang.reflect.Method;

import net.phone.PhoneBrandUtils;

/**
 * 系统权限相关
 */
public class SystemPermissionHelper {

  /**
   * Log tag used by the SIM and VPN checks.
   */
  private static final String TAG = "pw4";

  /**
   * 是否有悬浮窗权限
   */
  public static boolean hasOverlayPermission(Context context) {
    // Below Marshmallow, overlays need no runtime grant, so access is assumed.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return true;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return Settings.canDrawOverlays(context);
    }
    // Between Marshmallow and Q, the system check is only consulted on Pie or later with the two
    // brands from the manufacturer check; any other device in that range falls through to true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && (PhoneBrandUtils.isOppo() || PhoneBrandUtils.isVivo())) {
      return Settings.canDrawOverlays(context);
    }
    return true;
  }

  /** 是否背景弹窗 */
  public static boolean canShowBackgroundPopup(Context context) {
    // Manufacturer names are lowercased, so "Xiaomi" and "XIAOMI" both match the first branch;
    // unmatched makers end at the final true.
    String brand = Build.MANUFACTURER;
    // 小米
    if (brand.toLowerCase().equals("xiaomi")) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
        return true;
      }
      AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
      try {
        Class<?> cac = ops.getClass();
        // The method is looked up by reflection with the (int, int, String) signature, so a custom
        // op number can be passed; any reflection or cast failure is caught and reported as not
        // allowed.
        Method mget = cac.getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});
        // 10021: MIUI 专有的 app-op 编号
        Object result = mget.invoke(ops, 10021, Binder.getCallingUid(), context.getPackageName());
        int mode = ((Integer) result).intValue();
        if (mode == AppOpsManager.MODE_ALLOWED) {
          return true;
        } else {
          return false;
        }
      } catch (Exception e) {
        return false;
      }
    }
    // vivo
    else if (brand.toLowerCase().equals("vivo")) {
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
        return true;
      }
      try {
        String pkgname = context.getPackageName();
        try {
          Uri uri1 = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity");
          Cursor c = context.getContentResolver().query(uri1, null,
              "pkgname = ?", new String[]{pkgname}, null);
          if (c != null) {
            if (c.moveToFirst()) {
              // In this provider's row, a state of 1 is read as blocked and any other value as
              // allowed; a cursor with no row for this package counts as blocked.
              int currentstate = c.getInt(c.getColumnIndex("currentstate"));
              c.close();
              if (currentstate == 1) {
                return false;
              } else {
                return true;
              }
            } else {
              c.close();
              return false;
            }
          }
        } catch (Throwable e) {
          e.printStackTrace();
        }
        // Reached when the query returns a null cursor or throws, so an unreadable provider means
        // no background popups.
        return false;
      } catch (Exception e1) {
        e1.printStackTrace();
        return false;
      }
    }
    // 其他返回true
    return true;
  }

  /**
   * 获取电量
   */
  public static int getBatteryLevel(Context context) {
    // Uses the application context so the sticky-intent lookup below is not tied to a short-lived
    // component.
    context = context.getApplicationContext();
    int top = 0;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      try {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = context.registerReceiver(null, intentFilter);
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Scales the raw level to a percentage, e.g. level 45 with scale 50 gives 45 * 100 / 50 =
        // 90; a scale of 0 throws and is caught, leaving 0.
        top = (level * 100 / scale);
      } catch (Exception e) {
      }
    } else {
      BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
      if (batteryManager == null) return 0;
      try {
        int battery = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        top = battery;
      } catch (Exception e) {
      }
    }
    // Returns 0 whenever the level could not be read, so 0 cannot be told apart from an empty
    // battery.
    return top;
  }

  /**
   * 获取APP meta-data
   */
  @Nullable
  public static String getMetaDataValue(Context context, String key) {
    String metaDataValue = null;
    try {
      PackageManager packageManager = context.getPackageManager();
      ApplicationInfo applicationInfo =
          packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      if (applicationInfo != null) {
        if (applicationInfo.metaData != null) {
          // Any value type is accepted and turned into text, e.g. an integer 5 becomes "5"; a
          // missing key or missing metaData bundle gives null.
          Object value = applicationInfo.metaData.get(key);
          if (value != null) {
            metaDataValue = value.toString();
          }
        }
      }
      return metaDataValue;
    } catch (PackageManager.NameNotFoundException e) {
      return metaDataValue;
    }
  }

  @SuppressLint("ObsoleteSdkInt")
  public static boolean hasUsageStatsPermission(Context context) {
    // Up to API 20 this method reports access without checking the app op.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
      return true;
    }
    try {
      PackageManager packageManager = context.getPackageManager();
      ApplicationInfo applicationInfo =
          packageManager.getApplicationInfo(context.getPackageName(), 0);
      AppOpsManager appOpsManager =
          (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
      appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
          applicationInfo.uid, applicationInfo.packageName);
      @SuppressLint("NewApi") int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
          applicationInfo.uid, applicationInfo.packageName);
      // Only MODE_ALLOWED counts as granted; default, ignored or errored modes all give false.
      boolean granted = mode == AppOpsManager.MODE_ALLOWED;
      if (granted) {
        return true;
      } else {
        return false;
      }
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * 是否插入sim卡
   */
  public static boolean hasSimCard2(Context context) {
    // Starts as true, so a missing telephony service or any exception reports a SIM as present.
    boolean result = true;
    try {
      TelephonyManager telephonyManager =
          (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      //TelephonyManager.SIM_STATE_ABSENT - SIM状态：没有SIM卡
      //TelephonyManager.SIM_STATE_UNKNOWN - 未知状态
      int simState = telephonyManager.getSimState();
      // Both the absent and the unknown state count as no SIM, so a SIM still loading can read as
      // missing.
      result =
          !(simState == TelephonyManager.SIM_STATE_ABSENT || simState == TelephonyManager.SIM_STATE_UNKNOWN);
      Log.d(TAG, "hasSimCard() RESULT = " + (result ? "有SIM卡" : "无SIM卡"));
    } catch (Exception e) {
    }
    return result;
  }

  /** 安装 Intent 的额外 tag */
  public static final String EXTRA_TAG_KEY = "k23701";

  /** 安装应用 */
  public static boolean installApk(@NonNull Context context, @NonNull String apkAbsolutePath,
      @Nullable Uri uri) {
    try {
      File downloadApkFile = new File(apkAbsolutePath);
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_VIEW);
      intent.addCategory(Intent.CATEGORY_DEFAULT);
      // Needed because the context may not be an Activity, and starting an activity from such a
      // context requires a new task.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra(EXTRA_TAG_KEY, "a");
      // The content uri is only used on Nougat or later and when one is given; otherwise a file
      // uri is built from the absolute path.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && uri != null) {
        // 安装7.0应用权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
      } else {
        intent.setDataAndType(Uri.fromFile(downloadApkFile),
            "application/vnd.android.package-archive");
      }
      context.startActivity(intent);
      return true;
    } catch (Exception e) {
      // Any failure, such as no activity handling the intent, is reported as false rather than
      // thrown.
      return false;
    }
  }

  /**
   * 手机是否在充电
   *
   * @param context Context
   * @return true在充电，否则未充电
   */
  public static boolean isCharging(Context context) {
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        // Receives no work of its own besides forwarding to the analytics helper; it exists so
        // that registration returns the current sticky battery intent.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
      }
    };

    context = context.getApplicationContext();
    Intent intent = null;
    try {
      intent =
          context.registerReceiver(mBroadcastReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    } catch (Exception e) {
    }
    if (intent == null) {
      return false;
    }
    // A missing extra defaults to -1, which matches no plug type and so reads as not charging.
    int currentStatus = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
    boolean isCharging = currentStatus == BatteryManager.BATTERY_PLUGGED_AC
        || currentStatus == BatteryManager.BATTERY_PLUGGED_USB;
    // Wireless charging is only counted above Jelly Bean, where that plug constant is available.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
      isCharging = isCharging || currentStatus == BatteryManager.BATTERY_PLUGGED_WIRELESS;
    }
    // Unregisters right after reading the sticky intent, because the receiver is only needed for
    // that single lookup.
    context.unregisterReceiver(mBroadcastReceiver);
    return isCharging;
  }

  /** 判断网络是VPN */
  public static boolean isVpnConnected(Context context) {
    try {
      ConnectivityManager cm =
          (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      Network[] networks = cm.getAllNetworks();
      Log.i(TAG, "Network count: " + networks.length);
      for (int i = 0; i < networks.length; i++) {
        // getNetworkCapabilities can return null for a network that went away; such a network is
        // skipped and the scan goes on.
        NetworkCapabilities caps = cm.getNetworkCapabilities(networks[i]);
        if (caps == null) {
          continue;
        }
        String tmp = "Network " + i + ": " + networks[i].toString();
        Log.i(TAG, tmp);
        Log.i(TAG, "VPN transport is: " + caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
        Log.i(TAG, "NOT_VPN capability is: " + caps.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN));
        // A network counts as a VPN only if it uses VPN transport and also lacks the NOT_VPN
        // capability; the first such network ends the scan.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) && !caps.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) {
          return true;
        }
      }
    } catch (Exception e) {
    }
    // Also reached when the connectivity service is missing or any call throws, so failures read
    // as no VPN.
    return false;
  }
}
