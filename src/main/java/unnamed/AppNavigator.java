package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.activity.PermissionActivity;
import com.lorvaria.cleaner.module.home.appmanager.AppManageActivity;
import com.lorvaria.cleaner.module.home.boost.CPUCoolerActivity;
import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler.NewCpuCoolerActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.module.home.virus.VirusScanActivity;
import com.lorvaria.cleaner.module.home.weixin.CleanDetailActivity;
import com.lorvaria.cleaner.module.home.weixin.WechatCleanActivity;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.List;

public class AppNavigator {
    public static final String EXTRA_KEY = StringDecoder.decode("");

    public static boolean isPageAvailable(Context context) {
        return false;
    }

    public static void onPageEvent(@NotNull Context motto, @NotNull String event) {
    }

    public static void onPageCreate(Context view) {
    }

    public static void onPageStart(Context activity) {
    }

    public static void onPageResume(Context activity) {
    }

    public static void onInitPage(Context activity) {
    }

    public static void onReset() {
    }

    public static void onPageStop(Context activity) {
    }

    public static void onPagePause(Context activity) {
    }

    public static void onPageDestroy(Context activity) {
    }

    public static void onIntentReceived(Intent intent) {
    }

    public static void onPageData(@NotNull Context view, @NotNull String param) {
    }

    public static void onPageClose(Context view) {
    }

    public static void onPageRefresh(Context navigationOutlet) {
    }

    public static void onStatsEvent(boolean flag, long first, long second) {
    }

    public static boolean isFeatureEnabled(Context context) {
        return false;
    }

    public static void startPermissionActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntentSafely(context, intent);
    }

    public static boolean startPermissionActivityWithExtra(Context context, String extra) {
        Intent intent = new Intent();
        intent.setClass(context, PermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_KEY, extra);
        return startIntentSafely(context, intent);
    }

    public static void startCpuCoolerActivity(Context context) {
        Intent intent = new Intent(context, NewCpuCoolerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntentSafely(context, intent);
    }

    /**
     * 跳转
     */
    public static void openDeviceInfo(Context context) {
        String url = StringDecoder.decode("") +
                ChannelReader.getChannel(context);
        openCommonWebview(url, StringDecoder.decode(""));
    }

    public static void openUrl(Context context, String protocol) {
        if (context == null || protocol == null) return;
        Uri uri = Uri.parse(StringDecoder.decode("") + protocol);
        Intent intent = new Intent(StringDecoder.decode(""), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntentSafely(context, intent);
    }

    public static void openAboutPage(Context activity) {
        String cid = getAppVersionInfo(activity);
        openCommonWebview(cid, StringDecoder.decode(""));
    }

    /**
     * 打开系统信息页面
     *
     * @param context
     */
    public static void openSystemInfo(Context context) {
        String url = StringDecoder.decode("")
                + ChannelReader.getChannel(context);
        openCommonWebview(url, StringDecoder.decode(""));
    }

    public static void startVirusScanActivity(Context context) {
        Intent intent = new Intent(context, VirusScanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntentSafely(context, intent);
    }

    public static void navigateToCleanPage(final int type) {
        RouteNavigator.getInstance()
                .build(StringDecoder.decode(""))
                .withLong(StringDecoder.decode(""), type)
                .navigation();
    }


    /**
     * 跳转微信专清首页
     */
    public static void startWechatCleanActivity(Context context) {
        Intent intent = new Intent(context, WechatCleanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntentSafely(context, intent);
    }

    /**
     * 清扫明细
     *
     * @param selectedIndex 选中项
     */
    public static void startCleanDetailActivity(Context context, int selectedIndex) {
        Intent intent = new Intent(context, CleanDetailActivity.class);
        intent.putExtra(StringDecoder.decode(""), selectedIndex);
        startIntentSafely(context, intent);
    }

    public static void sendFeedbackMail(Context context) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(Uri.parse(StringDecoder.decode("")));
        intent.putExtra(StringDecoder.decode(""), context.getResources().getString(R.string.feedback_mail_title));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String body = context.getResources().getString(R.string.feedback_mail_content);
        intent.putExtra(StringDecoder.decode(""), body);
        if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() == 0) {
            Toast.makeText(context, context.getString(R.string.feedback_no_mail_app_tips), Toast.LENGTH_SHORT).show();
            return;
        }
        startIntentSafely(context, intent);
    }

    public static void sendFeedbackMailWithContent(Context context, String body) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(Uri.parse(StringDecoder.decode("")));
        intent.putExtra(StringDecoder.decode(""), context.getResources().getString(R.string.feedback_mail_title));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(""), body);
        if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() == 0) {
            Toast.makeText(context, context.getString(R.string.feedback_no_mail_app_tips), Toast.LENGTH_SHORT).show();
            return;
        }
        startIntentSafely(context, intent);
    }

    public static boolean startIntentSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static String getAppVersionInfo(Context mContext) {
        String versionName = ApiUtils.getSavedId(DebugSwitch.current());
        String url = versionName + StringDecoder.decode("");
        return url;
    }

    public static void openAppLauncher(Context context, String pkgName) {
        if (context == null) {
            return;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo == null) {
            return;
        }

        Intent resolveIntent = new Intent(StringDecoder.decode(""), null);
        resolveIntent.addCategory(StringDecoder.decode(""));
        resolveIntent.setPackage(packageInfo.packageName);

        List<ResolveInfo> resolveInfoList = context.getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        Iterator<ResolveInfo> iterator = resolveInfoList.iterator();
        ResolveInfo resolveInfo = null;
        if (iterator.hasNext()) {
            resolveInfo = iterator.next();
        }
        if (resolveInfo != null) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            String packageName = activityInfo.packageName;
            String className = activityInfo.name;

            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addCategory(StringDecoder.decode(""));
            ComponentName cn = new ComponentName(packageName, className);
            intent.setComponent(cn);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    public static boolean startAppManageActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AppManageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startIntentSafely(context, intent);
    }

    public static boolean openBrowser(Context context, String url) {
        if (url == null) {
            return false;
        }
        boolean hasOpen = false;
        Uri uri = Uri.parse(url);
        if (uri != null) {
            Intent intent = new Intent(StringDecoder.decode(""), uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() == 0) {
                Toast.makeText(context, context.getString(R.string.feedback_no_brower_app_tips), Toast.LENGTH_SHORT).show();
                return false;
            }

            try {
                hasOpen = startIntentSafely(context, intent);
            } catch (Exception e) {
                e.printStackTrace();
                hasOpen = false;
            }
        }

        return hasOpen;
    }

    public static boolean startCpuCoolerPage(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CPUCoolerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startIntentSafely(context, intent);
    }

    public static void navigateToCleanResult(boolean clean, long size, long time, int type, String scene) {
        RouteNavigator.getInstance()
                .build(StringDecoder.decode(""))
                .withLong(StringDecoder.decode(""), size)
                .withLong(StringDecoder.decode(""), time)
                .withBoolean(StringDecoder.decode(""), clean)
                .withInt(StringDecoder.decode(""), type)
                .withString(StringDecoder.decode(""), scene)
                .navigation();
    }

    public static void startDuplicatePhotoActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, DuplicatePhotoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntentSafely(context, intent);
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntentSafely(context, intent);
    }

    public static void openCommonWebview(String url, String title) {
        RouteNavigator.getInstance()
                .build(StringDecoder.decode(""))
                .withBoolean(StringDecoder.decode(""), true)
                .withBoolean(StringDecoder.decode(""), false)
                .withBoolean(StringDecoder.decode(""), true)
                .withString(StringDecoder.decode(""), url)
                .withString(StringDecoder.decode(""), title)
                .navigation();
    }

    public static boolean debugEnabled = false;
    public static int mode = 0;

    public static void navigateWithType(Context context, final int type) {
        RouteNavigator.getInstance()
                .build(StringDecoder.decode(""))
                .withInt(StringDecoder.decode(""), type)
                .navigation();
    }

    public static boolean startJunkCleanActivity(Context context, String sourcePage) {
        Intent intent = new Intent();
        intent.setClass(context, NewJunkCleanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_KEY, sourcePage);
        intent.putExtra(StringDecoder.decode(""), true);
        return startIntentSafely(context, intent);


    }

    public static void openAppStoreRating(Context context) {
        String url = StringDecoder.decode("") + context.getPackageName();
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(StringDecoder.decode(""), uri);
        startIntentSafely(context, intent);
    }

    public static boolean startJunkCleanPage(Context context, String sourcePage) {
        Intent intent = new Intent();
        intent.setClass(context, NewJunkCleanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_KEY, sourcePage);
        intent.putExtra(StringDecoder.decode(""), true);
        return startIntentSafely(context, intent);
    }
}
