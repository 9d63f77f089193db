/*
 * Runs the launch screen. onCreate sets up the window, records first-launch and launch-source
 * state, handles widget jump data and makes this activity the StartupView's finish callback.
 * doSomethingAfterAuditRequest, an override that receives the audit result, either starts ad
 * loading or releases ad receivers, fires config and account requests, then enters the
 * storage-permission step. After that step, gotoUserAbProgress either exits at once, shows the ad,
 * or first asks to set the wallpaper, and the wallpaper result in onActivityResult also ends in
 * showAd. finishAd leads to exit, which routes only once, guarded by mHasExit, to an A/B path, a
 * widget or notification target, a deep link or path, and HomeActivity.
 */
package com.lorvaria.cleaner.module;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RomUtils;
import com.lorvaria.base.bean.mine.account.UserInfoBean;
import com.lorvaria.base.router.account.IAccountService;
import com.lorvaria.base.utils.CleanerSpUtil;
import com.lorvaria.base.utils.LogUtils;
import com.lorvaria.cleaner.MainActivity;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.base.CleanerApplication;
import com.lorvaria.cleaner.module.home.index.model.HomeViewModel;
import com.lorvaria.cleaner.module.launchad.StartupView;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.lorvaria.cleaner.view.notification.NewNotificationManager;
import com.lorvaria.cleaner.view.notification.NotificationActionReceiver;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.tool.launch.BaseLaunchActivity;
import com.obraren.tool.utils.permission.PermissionGuideActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import unnamed.AccountCallback;
import unnamed.AdStartCallback;
import unnamed.AppCleaner;
import unnamed.AppContextHolder;
import unnamed.AppLifecycleHelper;
import unnamed.AppNavigator;
import unnamed.AppPreferences;
import unnamed.AppState;
import unnamed.ApiClient;
import unnamed.AuditState;
import unnamed.ChannelUtil;
import unnamed.ConfigStore;
import unnamed.EventTracker;
import unnamed.EventTracker3;
import unnamed.EventTracker4;
import unnamed.FloatPrefs;
import unnamed.HttpClient;
import unnamed.LongPrefs;
import unnamed.PermissionStorage;
import unnamed.RouteNavigator;
import unnamed.ScreenAdController;
import unnamed.ServiceRouter;
import unnamed.StringDecoder;
import unnamed.ThreadUtils;
import unnamed.TimingReporter;
import unnamed.WallpaperHelper;
import unnamed.WidgetHelper;

@Route(path = "/main/CleanerADStartActivity")
public class CleanerADStartActivity extends BaseLaunchActivity implements AdStartCallback {

    /**
     * Passed to WallpaperHelper.requestSetWallpaper and matched in onActivityResult, so both uses
     * must keep the same value.
     */
    public static final int REQUEST_CODE_SET_WALLPAPER = 1001;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day; the long literal keeps the product in long
     * arithmetic.
     */
    private static final long TIME_24_HOUR = 24 * 60 * 60 * 1000L;
    private static final String INIT_MAIN_SERVICE_TASK = StringDecoder.decode("");
    private static final String APP_START_LOG = StringDecoder.decode("");
    private static final String DENIED_READ_PHONE_STATE = StringDecoder.decode("");
    private static final String DENIED_READ_EXTERNAL_STORAGE = StringDecoder.decode("");
    public static final String JUMP_TO = StringDecoder.decode("");
    public static final String JUMP_FROM = StringDecoder.decode("");
    /**
     * Values of the JUMP_FROM extra: in exit, 1 only runs checkHomeActivity, 2 also calls
     * WidgetHelper.handleJump, and any other value opens HomeActivity.
     */
    public static final int JUMP_FROM_TYPE_NOTIFICATION = 1;
    public static final int JUMP_FROM_TYPE_WIDGET = 2;
    public static final String JUMP_DATA = StringDecoder.decode("");
    public static final String HOME_ACTION = StringDecoder.decode("");
    /**
     * Set on the first exit call, so later calls return early and the routing runs only once.
     */
    private boolean mHasExit;
    private StartupView mStartupView;
    /**
     * Replaced in onCreate by AppPreferences.isFirstLaunch and later used to choose the labels for
     * the wallpaper events and WallpaperHelper.source.
     */
    private boolean mIsFirst = true;
    private IAccountService accountProvider;
    /**
     * When both routeUri and path are set, exit navigates by routeUri and ignores path.
     */
    @Autowired(name = "routeUri")
    public Uri routeUri = null;
    @Autowired(name = "path")
    public String path = null;
    /**
     * gotoHomeActivity copies this, together with jumpData, into the HomeActivity intent.
     */
    @Autowired(name = "from")
    public String from = null;
    @Autowired
    public String jumpData = null;

    private boolean isWaitingOAID = false;
    /**
     * Cleared on the first onResume and stays false on later resumes.
     */
    private boolean toggleKey = true;
    /**
     * onDestroy unbinds mServiceConn only while this is true.
     */
    private boolean isRegisterCleaner = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(-1, -1);
        TimingReporter.start();
        CleanerSpUtil.INSTANCE.init();
        LogUtils.log(StringDecoder.decode(""), StringDecoder.decode("") + this.toString());
        // On API 21 and up the status bar is drawn transparent behind the content while navigation
        // stays translucent; older versions can only make the status bar translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The layout must be in place before findViewById looks up the startup view below.
        setContentView(R.layout.activity_cleaner_start_normal);
        checkPullUpSuccess();

        mStartupView = findViewById(R.id.start_up_view);
        // The StartupView reports back through this activity's AdStartCallback methods, and
        // finishAd leads to exit.
        mStartupView.setFinishCallback(this);

        //是否第一次使用APP
        mIsFirst = AppPreferences.isFirstLaunch(getApplication());
        EventTracker4.setFirstStart(mIsFirst);
        ConfigStore.putBoolean(StringDecoder.decode(""), true);
        EventTracker3.track(StringDecoder.decode(""));
        // The current time is written only while the stored value reads 0, so the first recorded
        // time survives later launches.
        if (LongPrefs.getLong(StringDecoder.decode("")) == 0) {
            LongPrefs.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        }
        initData();
        SceneAdSdk.addOperationCount();

        checkPrivacy();
        EventTracker4.track(StringDecoder.decode(""));
        recordTimeAndCount();
        if (getIntent() != null) {
            boolean isFromClick = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
            if (isFromClick) {
                AppState.setLaunchFlag(true);
                ConfigStore.mark(StringDecoder.decode(""));
            }
        }
        // launchedFromNotification is a one-shot static flag that is cleared here. Only launches
        // without it call setLaunchFlag(true) in the else branch.
        if (NotificationActionReceiver.launchedFromNotification) {
            NotificationActionReceiver.launchedFromNotification = false;
        } else {
            AppState.setLaunchFlag(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Both the connection and the isRegisterCleaner flag must be set before unbindService is
        // called.
        if (mServiceConn != null && isRegisterCleaner) {
            unbindService(mServiceConn);
        }
    }


    /**
     * Both callbacks are empty, so connecting or disconnecting changes no state here.
     */
    private ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private void checkPullUpSuccess() {
        final Intent intent = getIntent();
        // A missing extra reads as false, and a launch source is tracked only when the extra is
        // true.
        boolean isPullUpSucc = intent.getBooleanExtra(StringDecoder.decode(""), false);
        LogUtils.log(StringDecoder.decode(""), StringDecoder.decode("") + isPullUpSucc);
        if (isPullUpSucc) {
            EventTracker4.trackLaunchSource(StringDecoder.decode(""));
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        AppPreferences.setPauseFlag(AppContextHolder.getContext(), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (toggleKey) {
            toggleKey = false;
        }
        AppState.refresh();
    }

    private void recordTimeAndCount() {
        // The ScreenAdController is started only when this boolean extra is true; a missing extra
        // defaults to false.
        boolean isFromClick = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        if (isFromClick) {
            AppState.setLaunchFlag(true);
            ScreenAdController.getInstance().start();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is not stored with setIntent, so getIntent() in exit and gotoHomeActivity
        // still returns the original launch intent.
        AppNavigator.debugEnabled = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initData() {
        // -1 is the default for a missing JUMP_TO extra and means no jump. Otherwise the target is
        // recorded only for widget launches, where jumpFrom is 2.
        int app_jump_to = getIntent().getIntExtra(JUMP_TO, -1);
        if (app_jump_to != -1) {
            int jumpFrom = getIntent().getIntExtra(JUMP_FROM, -1);
            if (jumpFrom == JUMP_FROM_TYPE_WIDGET) {
                WidgetHelper.recordJump(app_jump_to);
            }
        }
        // 记录上次启动时间
        AppPreferences.setLastLaunchTime(System.currentTimeMillis());
        AppCleaner.with(this).start();
        AppPreferences.setInitFlag(getApplicationContext(), false);
    }

    private void applyStoragePermission() {
        EventTracker.log(StringDecoder.decode(""));
        // If PermissionStorage.shouldRequest is true, the guide screen shows the storage tip and
        // its result lambda continues in onStoragePermissionResult. Otherwise the flow goes
        // straight on to applyLocationPermission after writing the config values.
        if (PermissionStorage.shouldRequest(StringDecoder.decode(""))) {
            ConfigStore.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            ConfigStore.putBoolean(StringDecoder.decode(""), false);
            PermissionGuideActivity.start(CleanerADStartActivity.this,
                    getResources().getString(R.string.stroge_permission_tips),
                    (granted, grantedList, deniedList) -> {
                        onStoragePermissionResult(granted, grantedList, deniedList);
                    }, StringDecoder.decode(""));
        } else {
            ConfigStore.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            ConfigStore.putBoolean(StringDecoder.decode(""), false);
            applyLocationPermission();
        }
    }

    private void onStoragePermissionResult(boolean granted, List grantedList, List deniedList) {
        // The grant result is stored both as text and as a boolean, and the permission is marked
        // as requested. The flow then continues whether or not it was granted.
        ConfigStore.putString(StringDecoder.decode(""), StringDecoder.decode("") + granted);
        ConfigStore.putBoolean(StringDecoder.decode(""), granted);
        PermissionStorage.markRequested(StringDecoder.decode(""));
        applyLocationPermission();
    }

    private void applyLocationPermission() {
        // No permission is requested here; continueAfterPermission is posted through
        // ThreadUtils.post instead of being called inside the permission callback.
        ThreadUtils.post(() -> continueAfterPermission());
    }

    private void continueAfterPermission() {
        gotoUserAbProgress();
    }


    private void loadAdEvent() {
        mStartupView.loadAd();
    }

    /**
     * 获取是否审核接口请求后处理相关逻辑
     *
     * @param isAuditing true：审核中   false: 审核通过
     */
    @Override
    public void doSomethingAfterAuditRequest(boolean isAuditing) {
        // When not auditing, ad loading starts and notifications are refreshed. When auditing, the
        // screen ad receiver is unregistered and AppLifecycleHelper is released.
        if (!isAuditing) {
            loadAdEvent();
            NewNotificationManager.getInstance().refreshIfNeeded();
        } else {
            ScreenAdController.getInstance().unregisterReceiver(this);
            AppLifecycleHelper.INSTANCE.release();
        }
        // The audit flag is saved before the group label is chosen and the requests below are
        // started.
        AppPreferences.setAuditing(CleanerADStartActivity.this, isAuditing);
        String grouping_test_group;
        if (isAuditing) {
            grouping_test_group = StringDecoder.decode("");
        } else {
            grouping_test_group = StringDecoder.decode("");
            // Remote config is requested only when not auditing. On success, the nested object's
            // string value is saved with AppPreferences.saveRemoteValue, and errors are dropped by
            // the empty lambda.
            HttpClient.getInstance().requestConfig(response -> {
                JSONObject jsonObject = response.optJSONObject(StringDecoder.decode(""));
                AppPreferences.saveRemoteValue(jsonObject.optString(StringDecoder.decode("")));
            }, error -> {
            });
        }
        // User info is fetched in both cases. Success also calls fetchAppConfig with an empty
        // result handler, while failure is only tracked.
        ServiceRouter.getInstance().getAccountService().fetchUserInfo(new AccountCallback() {
            @Override
            public void onFail(String s) {
                EventTracker3.track(StringDecoder.decode(""));
            }

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                EventTracker3.track(StringDecoder.decode(""));
                ApiClient.getInstance().fetchAppConfig(unused -> {
                });
            }
        });
        // Only the auditing path sends this extra property event and disables AuditState.
        if (isAuditing) {
            EventTracker3.trackProperties(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""));
            AuditState.INSTANCE.setEnabled(false);
        }
        EventTracker3.trackProperties(StringDecoder.decode(""), StringDecoder.decode(""), grouping_test_group);
        // The view model is built on the application from CleanerApplication.get(), not on this
        // activity, to load tab data from the network.
        HomeViewModel viewModel = new HomeViewModel(CleanerApplication.get());
        viewModel.loadTabDataFromNet();
        // The permission step is started last, after the calls above, and leads on to
        // gotoUserAbProgress.
        applyStoragePermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.log(StringDecoder.decode(""), StringDecoder.decode("") + requestCode + StringDecoder.decode("") + resultCode);
        // Only the wallpaper request is handled here. Success is decided by
        // WallpaperHelper.isCurrentWallpaper, not by resultCode, and showAd follows either way.
        if (requestCode == REQUEST_CODE_SET_WALLPAPER) {
            EventTracker4.trackWithState(StringDecoder.decode(""), mIsFirst ? StringDecoder.decode("") : StringDecoder.decode(""));
            boolean result = false;
            if (WallpaperHelper.isCurrentWallpaper(this)) {
                AppState.setWallpaperSet(true);
                result = true;
                LogUtils.log(StringDecoder.decode(""), StringDecoder.decode(""));
                EventTracker4.trackWithState(StringDecoder.decode(""), mIsFirst ? StringDecoder.decode("") : StringDecoder.decode(""));
            } else {
                EventTracker4.track(StringDecoder.decode(""));
            }
            // The stored result stays false unless the wallpaper check above passed.
            ConfigStore.putBoolean(StringDecoder.decode(""), result);
            showAd();
        }
    }

    private void checkHomeActivity() {
        // When no top activity is found, nothing happens. Otherwise HomeActivity opens only if
        // MainActivity is not already in the stack; if it is, this screen just finishes.
        Activity activity = AppContextHolder.getTopActivity(getApplicationContext());
        if (activity != null) {
            if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                gotoHomeActivity(false);
            } else {
                finish();
            }
        }
    }

    private void exit() {
        LogUtils.log(StringDecoder.decode(""), StringDecoder.decode(""));
        if (mHasExit) {
            return;
        }
        mHasExit = true;

        ConfigStore.putBoolean(StringDecoder.decode(""), true);

        // The A/B group outside the audit channel navigates by a router path with greenChannel,
        // which skips router interceptors, and finishes without opening HomeActivity.
        if (AppState.isAbGroup() && !ChannelUtil.isAuditChannel()) {
            RouteNavigator.getInstance()
                    .buildPath(StringDecoder.decode(""))
                    .withBoolean(StringDecoder.decode(""), false)
                    .greenChannel()
                    .navigation();
            EventTracker4.track(StringDecoder.decode(""));
            FloatPrefs.put(getApplicationContext(), StringDecoder.decode(""), StringDecoder.decode(""));
            finish();
            return;
        } else {
            // Example: JUMP_TO 3 with JUMP_FROM 2 runs checkHomeActivity and then
            // WidgetHelper.handleJump(this, 3). JUMP_FROM 1 only runs checkHomeActivity. Any other
            // JUMP_FROM, including a missing one (-1), opens HomeActivity with fromExit true.
            int app_jump_to = getIntent().getIntExtra(JUMP_TO, -1);
            if (app_jump_to != -1) {
                LogUtils.log(StringDecoder.decode(""), StringDecoder.decode(""));
                int jumpFrom = getIntent().getIntExtra(JUMP_FROM, -1);
                if (jumpFrom == JUMP_FROM_TYPE_NOTIFICATION) {
                    checkHomeActivity();
                } else if (jumpFrom == JUMP_FROM_TYPE_WIDGET) {
                    checkHomeActivity();
                    WidgetHelper.handleJump(this, app_jump_to);
                } else {
                    gotoHomeActivity(true);
                }
            } else {
                // Without a jump, a deep-link routeUri wins over path. HomeActivity is started
                // afterward in every case, so the routed screen and home both open.
                if (routeUri != null) {
                    LogUtils.log(StringDecoder.decode(""), StringDecoder.decode("") + routeUri.toString());
                    RouteNavigator.getInstance().buildUri(routeUri).navigation();
                } else if (path != null) {
                    LogUtils.log(StringDecoder.decode(""), StringDecoder.decode("") + path);
                    RouteNavigator.getInstance().buildPath(path).navigation();
                }
                gotoHomeActivity(true);
            }
        }
    }

    private void gotoHomeActivity(boolean fromExit) {
        Intent intent = new Intent(CleanerADStartActivity.this, HomeActivity.class);
        // HomeActivity starts in a new task; this screen finishes right after starting it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(""), fromExit);
        intent.putExtra(StringDecoder.decode(""), from);
        intent.putExtra(JUMP_DATA, jumpData);
        // The launch intent's extras are copied last, so any key there with the same name
        // overwrites the three extras set above.
        intent.putExtras(getIntent());
        CleanerADStartActivity.this.startActivity(intent);
        finish();
    }

    @Override
    public void finishAd() {
        exit();
    }

    @Override
    public void loadAd() {

    }

    private void gotoUserAbProgress() {
        // If the skip-launch-ad preference is set, the flow goes straight to exit. Otherwise users
        // outside the A/B group see the ad, and A/B users first go through the wallpaper check.
        if (!AppPreferences.isSkipLaunchAd(CleanerADStartActivity.this)) {
            if (!AppState.isAbGroup()) {
                showAd();
            } else {
                setWallpaperIfNeed();
            }
        } else {
            exit();
        }
    }

    private void setWallpaperIfNeed() {
        // mIsFirst picks which encoded label is decoded for the source before any wallpaper
        // request.
        WallpaperHelper.source = StringDecoder.decode(mIsFirst ? "" : "");
        if (!AppState.isWallpaperSet()) {
            // Only the four ROM checks here, with the Oppo one limited to API Q and above, lead to
            // the wallpaper request. Other ROMs, and users whose wallpaper is already recorded as
            // set, go straight to showAd.
            if (RomUtils.isHuawei() || RomUtils.isVivo() || RomUtils.isXiaomi() ||
                    (RomUtils.isOppo() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
                LogUtils.log(APP_START_LOG, StringDecoder.decode(""));
                EventTracker3.trackProperties(StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""));
                // The result comes back through onActivityResult with REQUEST_CODE_SET_WALLPAPER,
                // which then calls showAd, so showAd is not called on this branch.
                WallpaperHelper.requestSetWallpaper(CleanerADStartActivity.this, REQUEST_CODE_SET_WALLPAPER);
                CommonSettingConfig.getInstance().setWallpaperRequested();
            } else {
                showAd();
            }
        } else {
            showAd();
        }
    }

    private void showAd() {
        mStartupView.showAd();
    }
}
