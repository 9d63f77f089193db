package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;

import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.entity.AutoPermission;
import com.test.rommatch.service.PermissionDownloadService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActivityRefresher {

    public static final int TYPE_FLOAT_WINDOW = 1;
    public static final int TYPE_AUTO_START = 3;
    public static final int TYPE_NOTIFICATION = 2;
    public static final int TYPE_MODIFY_SYSTEM = 31;//修改系统设置
    public static final int TYPE_LOCK_SCREEN = 32;//锁屏显示

    public static final int TYPE_BACKGROUND_POPUP = 100;

    public static final int LIMIT_10 = 10;
    public static final int LIMIT_100 = 100;


    public static final HashMap<Integer, AutoPermission> permissionMap = new LinkedHashMap<>();
    public static ArrayList<AutoPermission> autoPermissionList;

    public static ArrayMap<Integer, String> typeNameMap = new ArrayMap<>();
    static {


        typeNameMap.put(TYPE_FLOAT_WINDOW, TaskFrontUtil.isHighVersion()?"显示在其他应用上层或悬浮窗":"悬浮窗");
        typeNameMap.put(TYPE_AUTO_START, "自启动");
        typeNameMap.put(TYPE_NOTIFICATION, "通知使用权");
        typeNameMap.put(TYPE_MODIFY_SYSTEM, "修改系统设置");
        typeNameMap.put(TYPE_LOCK_SCREEN, "锁屏显示");
        typeNameMap.put(TYPE_BACKGROUND_POPUP, "后台弹出界面");
        typeNameMap.put(-1, "默认应用");
    }
    private static volatile boolean enabled = true;
    private static String packageName = "";
    private static String appName = "";
    private static ActivityRefresher instance;
    private Context context;
    private boolean active = true;

    private RomRuleSet permissionHolder;

    private PermissionConfig permissionConfig;

    public String getConfigTitle() {
        if (permissionConfig != null)
            return permissionConfig.getTitle();
        else {
            return "";
        }
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    private String source;

    private PermissionRequest popupHelper;

    public static synchronized void setEnabled(boolean enabled) {
        ActivityRefresher.enabled = enabled;
    }

    public static String getAppName() {
        return appName;
    }

    public static ActivityRefresher getInstance() {
        if (instance == null) {
            instance = new ActivityRefresher();
        }
        return instance;
    }

    public static String getTypeName(int type) {
        return typeNameMap.get(type);
    }

    public static String getPackageName3() {
        return packageName;
    }

    public static synchronized boolean isEnabled() {
        return enabled;
    }

    public Intent getAppDetailIntent() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", packageName, null);
            intent.setData(uri);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings",
                    "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName",
                    packageName);
        }
        return intent;
    }

    public String getConfigDescription() {
        if (permissionConfig != null)
            return permissionConfig.getDescription();
        else {
            return "";
        }
    }

    private void requestPermissionActivity(Activity fragment, int type, boolean oneKey, boolean hightPriority) {
        if (hightPriority) {
            AutoPermissionRepository.requestPriorityFromActivity(fragment, type, oneKey);
        } else {

            AutoPermissionRepository.requestFromActivity(fragment, oneKey, type);
        }
    }

    private void requestPermissionFragment(Fragment fragment, int type, boolean oneKey, boolean hightPriority) {
        if (hightPriority) {
            AutoPermissionRepository.requestPriorityFromFragment(fragment, type, oneKey);
        } else {

            AutoPermissionRepository.requestFromFragment(fragment, oneKey, type);
        }

    }

    public Context getContext() {
        return context;
    }

    public Map<Integer, AutoPermission> getPermissionMap() {
        if (permissionConfig != null && permissionConfig.getPermissionMap() != null) {
            return permissionConfig.getPermissionMap();
        } else
            return new HashMap<>();
    }

    public Intent getPermissionIntent(int type) {
        if (permissionHolder == null || permissionHolder.getRules() == null) {
            return null;
        }
        List<PermissionRule> rules = permissionHolder.getRules();
        for (PermissionRule rule : rules) {
            if (rule.getType() == type) {
                return rule.getIntentBean().buildIntent();
            }

        }
        return null;
    }

    public RomRuleSet getPermissionHolder() {
        return permissionHolder;
    }

    public void setPermissionHolder(RomRuleSet rule) {
        this.permissionHolder = rule;
    }

    public void openPermissionPage(Activity fragment, int type) {
        requestPermissionActivity(fragment, type, true, true);
    }

    public void openPermissionPageWithFlag(Activity fragment, int type, boolean oneKey) {
        requestPermissionActivity(fragment, type, oneKey, true);
    }

    public void openPermissionFragment(Fragment fragment, int type) {
        requestPermissionFragment(fragment, type, true, true);
    }

    public void openPermissionFragmentWithFlag(Fragment fragment, int type, boolean oneKey) {
        requestPermissionFragment(fragment, type, oneKey, true);
    }

    public void openSettingPage(Activity activity, int requestCode, int type) {
        AutoPermissionRepository.openSettingFromActivity(activity, type, requestCode);
    }

    public void openSettingPageFromFragment(Fragment fragment, int requestCode, int type) {
        AutoPermissionRepository.openSettingFromFragment(fragment, type, requestCode);
    }

    public String getConfigUrl() {
        if (permissionConfig != null)
            return permissionConfig.getUrl();
        else {
            return "";
        }
    }

    public int getConfigVersion() {
        if (permissionConfig != null)
            return permissionConfig.getVersion();
        else {
            return 0;
        }
    }

    public boolean isSupported() {
        return AutoPermissionRepository.isSupported();
    }

    public ActivityRefresher init(Context context, ArrayList<AutoPermission> autoPermissionList1) {
        this.context = context;
        if (context != null) {
            appName = AppContext2.getAppName(context.getApplicationContext(),
                    this.context.getApplicationContext().getPackageName());
            packageName = this.context.getApplicationContext().getPackageName();
            permissionMap.clear();
            autoPermissionList = autoPermissionList1;
            for (int i = 0; i < autoPermissionList1.size(); i++) {
                permissionMap.put(autoPermissionList1.get(i).getType(),
                        autoPermissionList1.get(i));

            }


        }
        return this;
    }

    public void initWithConfig(Context context, PermissionConfig permissionConfig) {
        this.context = context;
        this.permissionConfig = permissionConfig;
        AutoPermissionRepository.init(context);
        PermissionDownloadService.startDownload(context, null, null);
        PermissionRuleModel.getInstance().loadRules(RomAdapter.getInstance(context).getRomId(false));

    }

    public boolean isActive() {
        return active;
    }

    public boolean isConfigEnabled() {
        if (permissionConfig != null)
            return permissionConfig.isEnabled();
        else {
            return true;
        }
    }

    public boolean isConfigValid() {
        if (permissionConfig != null)
            return permissionConfig.isValid();
        else {
            return false;
        }
    }

    public boolean checkPermissionState(int type, Context context) {
        return PermissionChecker2.getPermissionStatus(getContext(), type, 2) == 3;

    }

    public void dismissDialog() {
        if (popupHelper != null) {
            popupHelper.dismiss();
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void showDialog(PlayerListener vipDialogActionListener, ScreenWaiter.FinishListener dialogDismissListener) {
        if (context != null) {
            popupHelper = new PermissionRequest(40, 0);
            popupHelper.setDismissListener(dialogDismissListener);
            popupHelper.show(context, vipDialogActionListener);
        }
    }

    private static volatile boolean needRefresh;
    private static volatile boolean refreshing;
    private static volatile boolean fixCompleted;
    private static volatile boolean openingPermissionSetting;

    /** Marks that a cleaning ran, so the pages showing the phone state refresh. */
    public static void setNeedRefresh(boolean needRefresh) {
        ActivityRefresher.needRefresh = needRefresh;
    }

    public static void setRefreshing(boolean refreshing) {
        ActivityRefresher.refreshing = refreshing;
    }

    public static void setFixCompleted(boolean fixCompleted) {
        ActivityRefresher.fixCompleted = fixCompleted;
    }

    public static void setOpeningPermissionSetting(boolean opening) {
        ActivityRefresher.openingPermissionSetting = opening;
    }

    /** Reads the state of every permission to repair again. */
    public void refresh() {
        if (autoPermissionList != null) {
            PermissionChecker.checkAutoPermissions(autoPermissionList);
        }
    }

    /** Opens the permission list for the permissions to repair; the result comes back with requestCode. */
    public void requestPermissions(Activity activity, int requestCode, boolean ignoreLimit) {
        Intent intent = new Intent(activity, PermissionListActivity.class);
        if (autoPermissionList != null) {
            intent.putParcelableArrayListExtra("dataListKey", autoPermissionList);
        }
        intent.putExtra("ignore", ignoreLimit);
        startPermissionList(activity, intent, requestCode);
    }

    /** Opens the permission list for one permission type (0: the whole list). */
    public void gotoPermissionPage(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, PermissionListActivity.class);
        intent.putExtra("dataIdKey", type);
        startPermissionList(activity, intent, requestCode);
    }

    private void startPermissionList(Activity activity, Intent intent, int requestCode) {
        if (activity == null) {
            return;
        }
        setEnabled(false);
        activity.startActivityForResult(intent, requestCode);
    }
}
