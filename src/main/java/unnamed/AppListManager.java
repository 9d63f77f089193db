package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.lorvaria.cleaner.module.home.appmanager.UninstallListenerProxyActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class AppListManager extends BasePresenter {
    public static AppListManager instance = null;

    public static synchronized AppListManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new AppListManager(ctx);
        }
        return instance;
    }

    public static synchronized void destroyInstance() {
        if (instance != null) {
            instance.destroy();
            instance = null;
        }
    }

    public static Map<String, Drawable> iconCache = Collections.synchronizedMap(new HashMap<>());
    private HandlerThread workerThread;
    private Handler workerHandler;
    private AppDataStore dataStore;
    private Context context;
    private ArrayList<AppInfo2> appList;
    private ArrayList<AppInfo2> pendingUninstalls;
    private boolean uninstallMode;
    private boolean refreshPending;

    private final boolean enableFlag = false;
    private final boolean checkedFlag = DebugSwitch.isDebug();
    private final String prefixKey = StringDecoder.decode("");
    private final String suffixKey = StringDecoder.decode("");
    private BroadcastReceiver receiver;

    private AppListManager(Context ctx) {
        context = ctx.getApplicationContext();
        workerThread = new HandlerThread(StringDecoder.decode(""));
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        dataStore = new AppDataStore(context);
        registerPackageReceiver();
    }

    public void observeApps(Observer<List<AppInfo2>> observer) {
    }

    public void observeAppChanges(Observer<List<AppInfo2>> observer) {
    }

    private void postToWorker(Runnable task) {
        runOnWorker(task, false);
    }

    private void runOnWorker(Runnable task, boolean forcePost) {
        if (workerHandler == null || task == null) return;
        if (Looper.myLooper() == workerHandler.getLooper() && !forcePost) {
            task.run();
        } else {
            workerHandler.post(task);
        }
    }

    private void postDelayedToWorker(Runnable task, long delayMillis) {
        if (workerHandler != null && task != null) {
            workerHandler.postDelayed(task, delayMillis);
        }
    }

    private void registerPackageReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, ctx, intent);
                AppListManager.this.handlePackageEvent(intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addDataScheme(StringDecoder.decode(""));
        context.registerReceiver(receiver, filter);
    }

    public void handlePackageEvent(final Intent eventIntent) {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                if (eventIntent == null || context == null || dataStore == null) return;
                String action = eventIntent.getAction();
                if (action == null || TextUtils.isEmpty(action)) return;

                String rawData = eventIntent.getDataString();
                String pkgName = null;
                if (rawData != null) {
                    String[] parts = rawData.split(StringDecoder.decode(""));
                    if (parts.length >= 2) {
                        pkgName = parts[1];
                    }
                }
                if (pkgName == null || TextUtils.isEmpty(pkgName)) return;

                Message notifyMsg;

                if (action.equals(StringDecoder.decode(""))) {
                    if (!iconCache.containsKey(pkgName)) {
                        iconCache.put(pkgName, AppContext2.getAppIcon(context, pkgName));
                    }
                    AppInfo2 record = dataStore.createAppInfo(pkgName);
                    if (record != null) {
                        dataStore.insertApp(record);
                        AppInfo2 saved = dataStore.findStoredApp(record.getPackageName());
                        if (saved != null) {
                            record.setId(saved.getId());
                        }
                        loadDataUsageFor(context, record);
                        onAppUpdated(context, record);
                        if (appList != null) {
                            appList.add(record);
                        }
                    }
                    notifyMsg = new Message();
                    notifyMsg.what = 20200;
                    notifyMsg.obj = record;
                    notifyMessage(notifyMsg);

                } else if (action.equals(StringDecoder.decode(""))) {
                    AppInfo2 toRemove = findByPackage(pkgName);
                    if (toRemove != null && appList != null) {
                        appList.remove(toRemove);
                    } else {
                        toRemove = dataStore.findStoredApp(pkgName);
                    }
                    if (toRemove != null) {
                        dataStore.deleteApp(toRemove);
                    }
                    notifyMsg = new Message();
                    notifyMsg.what = 20201;
                    notifyMsg.obj = toRemove;
                    notifyMessage(notifyMsg);

                } else if (action.equals(StringDecoder.decode(""))) {
                    AppInfo2 updated = dataStore.createAppInfo(pkgName);
                    if (updated != null) {
                        AppInfo2 existing = findByPackage(pkgName);
                        if (existing != null) {
                            existing.updateFrom(updated);
                            updated = existing;
                        }
                        dataStore.updateApp(updated);
                        AppInfo2 persisted = dataStore.findStoredApp(pkgName);
                        updated.setId(persisted.getId());
                        updated.setEnabled(persisted.isEnabled());
                        updated.setEnableTime(persisted.getEnableTime());
                        loadDataUsageFor(context, updated);
                        onAppUpdated(context, updated);
                    }
                    notifyMsg = new Message();
                    notifyMsg.what = 20202;
                    notifyMsg.obj = updated;
                    notifyMessage(notifyMsg);
                }
            }
        }, true);
    }

    public void scheduleRefresh() {
        postDelayedToWorker(new Runnable() {
            @Override
            public void run() {
                if (isRefreshPending(AppListManager.this) && AppListManager.this.context != null) {
                    setRefreshPending(AppListManager.this, false);
                    ArrayList<AppInfo2> pending = new ArrayList<>();
                    if (getPendingList(AppListManager.this) != null && !getPendingList(AppListManager.this).isEmpty()) {
                        pending.addAll(getPendingList(AppListManager.this));
                    }
                    filterAndNotifyOf(AppListManager.this, pending);
                }
            }
        }, 2000L);
    }

    public void refreshApps(final ArrayList<AppInfo2> toRemove) {
        notifyEvent(20700);
        postToWorker(new Runnable() {
            @Override
            public void run() {
                collectNamesOf(AppListManager.this, toRemove);
                Message doneMsg = new Message();
                doneMsg.what = 20701;
                doneMsg.obj = toRemove;
                notifyMessage(doneMsg);
            }
        });
    }

    private void filterAndNotify(ArrayList<AppInfo2> removedApps) {
        if (removedApps != null) {
            for (int i = removedApps.size() - 1; i >= 0; --i) {
                AppInfo2 candidate = removedApps.get(i);
                if (AppContext2.isAppInstalled(context, candidate.getPackageName())) {
                    removedApps.remove(candidate);
                }
            }

            if (appList != null) {
                for (int i = appList.size() - 1; i >= 0; --i) {
                    AppInfo2 existing = appList.get(i);
                    String pkg = existing.getPackageName();
                    if (!TextUtils.isEmpty(pkg)) {
                        for (AppInfo2 toRemove : removedApps) {
                            if (pkg.equals(toRemove.getPackageName())) {
                                appList.remove(existing);
                                break;
                            }
                        }
                    }
                }
            }

            if (uninstallMode) {
                collectPackageNames(removedApps);
            }
        }

        Message msg = new Message();
        msg.what = 20601;
        msg.obj = removedApps;
        msg.arg1 = uninstallMode ? 1 : 0;
        notifyMessage(msg);
    }

    public void loadExtraInfo() {
        notifyEvent(20110);
        postToWorker(new Runnable() {
            @Override
            public void run() {
                if (context != null && appList != null && !appList.isEmpty()) {
                    loadUsageTimesOf(AppListManager.this, context, appList);
                    loadStorageSizesOf(AppListManager.this, context, appList);
                    ArrayList<AppInfo2> currentList = new ArrayList<>();
                    currentList.addAll(appList);
                    Message readyMsg = new Message();
                    readyMsg.what = 20111;
                    readyMsg.obj = currentList;
                    notifyMessage(readyMsg);
                } else {
                    notifyEvent(20111);
                }
            }
        });
    }

    public void refreshWithUsage() {
        refreshInternal(false, false, false, true);
    }

    public void refresh(boolean force) {
        refreshInternal(force, false, false, false);
    }

    public void refreshInternal(boolean force, boolean loadUsageTimes, boolean loadStorageSizes, boolean loadUsageStats) {
        long ts = System.currentTimeMillis();
        notifyEvent(20100);
        postToWorker(new Runnable() {
            @Override
            public void run() {
                loadAppsInternal(force, loadUsageTimes, loadStorageSizes, loadUsageStats);
            }
        });
    }

    private void loadAppsInternal(boolean force, boolean loadUsageTimes, boolean loadStorageSizes, boolean loadUsageStats) {
        if (context == null || dataStore == null) {
            notifyEvent(20101);
            return;
        }

        if (appList != null && !force) {
            // cache hit — skip disk scan
        } else {
            long tStart = System.currentTimeMillis();
            appList = dataStore.loadInstalledApps();
            long tScan = System.currentTimeMillis();
            dataStore.restoreRecords(appList);
            long tWhitelist = System.currentTimeMillis();
            dataStore.restoreStates(appList);
        }

        ArrayList<AppInfo2> resultCopy = new ArrayList<>();
        if (appList != null && !appList.isEmpty()) {
            if (loadUsageTimes) {
                long tUsageStart = System.currentTimeMillis();
                loadUsageTimes(context, appList);
            }
            if (loadStorageSizes) {
                long tStorageStart = System.currentTimeMillis();
                loadStorageSizes(context, appList);
            }
            Log.i(StringDecoder.decode(""), StringDecoder.decode("") + loadUsageStats);
            if (loadUsageStats) {
                loadUsageStats();
                Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            resultCopy.addAll(appList);
        }

        new Thread() {
            @Override
            public void run() {
                if (appList != null) {
                    ArrayList<AppInfo2> snapshot = new ArrayList<>(appList);
                    for (AppInfo2 app : snapshot) {
                        try {
                            if (!iconCache.containsKey(app.getPackageName())) {
                                iconCache.put(app.getPackageName(), AppContext2.getAppIcon(context, app.getPackageName()));
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }.start();

        Message resultMsg = new Message();
        resultMsg.what = 20101;
        resultMsg.obj = resultCopy;
        notifyMessage(resultMsg);
    }

    public ArrayList<AppInfo2> loadAppsSync(boolean force, boolean loadUsageTimes, boolean loadStorageSizes, boolean loadUsageStats) {
        if (context == null || dataStore == null) {
            notifyEvent(20101);
            return null;
        }

        if (appList != null && !force) {
            // cache hit — skip disk scan
        } else {
            long tStart = System.currentTimeMillis();
            appList = dataStore.loadInstalledApps();
            long tScan = System.currentTimeMillis();
            dataStore.restoreRecords(appList);
            long tWhitelist = System.currentTimeMillis();
            dataStore.restoreStates(appList);
        }

        ArrayList<AppInfo2> resultCopy = new ArrayList<>();
        if (appList != null && !appList.isEmpty()) {
            if (loadUsageTimes) {
                long tUsageStart = System.currentTimeMillis();
                loadUsageTimes(context, appList);
            }
            if (loadStorageSizes) {
                long tStorageStart = System.currentTimeMillis();
                loadStorageSizes(context, appList);
            }
            if (loadUsageStats) {
                loadUsageStats();
            }
            resultCopy.addAll(appList);
        }

        new Thread() {
            @Override
            public void run() {
                if (appList != null) {
                    ArrayList<AppInfo2> snapshot = new ArrayList<>(appList);
                    for (AppInfo2 app : snapshot) {
                        try {
                            if (!iconCache.containsKey(app.getPackageName())) {
                                iconCache.put(app.getPackageName(), AppContext2.getAppIcon(context, app.getPackageName()));
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }.start();

        return resultCopy;
    }

    private void loadUsageTimes(Context ctx, ArrayList<AppInfo2> apps) {
        if (ctx == null || apps == null || apps.isEmpty()) return;

        List<AppInfo2> snapshot = new ArrayList<>();
        snapshot.addAll(apps);

        final CountDownLatch latch = new CountDownLatch(snapshot.size());

        for (final AppInfo2 app : snapshot) {
            if (!iconCache.containsKey(app.getPackageName())) {
                iconCache.put(app.getPackageName(), AppContext2.getAppIcon(ctx, app.getPackageName()));
            }
            AppCacheCleaner.queryAppCacheSize(ctx, app.getPackageName(), new AppCacheCleaner.CleanCallback() {
                @Override
                public void onSizeResult(AppCacheInfo sizeInfo, boolean success) {
                    app.setTotalSize(sizeInfo.codeSize + sizeInfo.dataSize + sizeInfo.cacheSize);
                    latch.countDown();
                }

                @Override
                public void onComplete() {
                }
            });
        }

        try {
            latch.await();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadDataUsageFor(Context ctx, final AppInfo2 app) {
        if (app == null) return;

        final CountDownLatch latch = new CountDownLatch(1);
        AppCacheCleaner.queryAppCacheSize(ctx, app.getPackageName(), new AppCacheCleaner.CleanCallback() {
            @Override
            public void onSizeResult(AppCacheInfo sizeInfo, boolean success) {
                app.setTotalSize(sizeInfo.codeSize + sizeInfo.dataSize + sizeInfo.cacheSize);
                latch.countDown();
            }

            @Override
            public void onComplete() {
            }
        });

        try {
            latch.await();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadStorageSizes(Context ctx, ArrayList<AppInfo2> apps) {
        if (ctx == null || apps == null || apps.isEmpty()) return;

        JunkCleanManager cleanMgr = JunkCleanManager.getInstance(ctx);
        for (AppInfo2 app : apps) {
            String[] pkgArray = new String[]{app.getPackageName()};
            app.setJunkSize(cleanMgr.getPackagesSize(pkgArray));
        }
    }

    @TargetApi(21)
    public void loadUsageStats() {
        notifyEvent(20800);
        HashMap<String, AppUsageRecord> statsMap = new HashMap<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            UsageStatsManager usageMgr = (UsageStatsManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.YEAR, -2);
            Calendar now = Calendar.getInstance();
            List<UsageStats> usageList = usageMgr.queryUsageStats(UsageStatsManager.INTERVAL_MONTHLY,
                    cal.getTimeInMillis(), now.getTimeInMillis());
            if (usageList != null) {
                for (UsageStats us : usageList) {
                    AppUsageRecord record = new AppUsageRecord(context, us);
                    statsMap.put(us.getPackageName(), record);
                }
            }

            List<AppInfo2> snapshot = new ArrayList<>();
            if (appList != null) snapshot.addAll(appList);
            for (AppInfo2 app : snapshot) {
                try {
                    AppUsageRecord rec = statsMap.get(app.getPackageName());
                    if (rec != null) {
                        app.setLastUsedTime(rec.getLastTimeUsed());
                    }
                } catch (Exception ignored) {
                }
            }

        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
            List<ActivityManager.RecentTaskInfo> tasks = am.getRecentTasks(Integer.MAX_VALUE, 1);
            if (tasks != null) {
                for (ActivityManager.RecentTaskInfo task : tasks) {
                    AppUsageRecord stat = new AppUsageRecord(context, task);
                    statsMap.put(task.baseIntent.getComponent().getPackageName(), stat);
                }
            }

            ArrayList<AppInfo2> snapshot = new ArrayList<>();
            if (appList != null) snapshot.addAll(appList);
            for (AppInfo2 app : snapshot) {
                AppUsageRecord rec = statsMap.get(app.getPackageName());
                if (rec != null) {
                    app.setRecentlyUsed(true);
                } else {
                    app.setRecentlyUsed(false);
                }
            }
        }
    }

    public void refreshUsageStats(boolean async) {
        if (async) {
            postToWorker(new Runnable() {
                @Override
                public void run() {
                    loadUsageStats();
                    ArrayList<AppInfo2> snapshot = new ArrayList<>();
                    if (appList != null) {
                        snapshot.addAll(appList);
                    }
                    Message msg = new Message();
                    msg.what = 20801;
                    msg.obj = snapshot;
                    notifyMessage(msg);
                }
            });
        } else {
            loadUsageStats();
            ArrayList<AppInfo2> snapshot = new ArrayList<>();
            if (appList != null) {
                snapshot.addAll(appList);
            }
            Message msg = new Message();
            msg.what = 20801;
            msg.obj = snapshot;
            notifyMessage(msg);
        }
    }

    public void disableApp(AppInfo2 app) {
        ArrayList<AppInfo2> list = new ArrayList<>();
        if (app != null) {
            list.add(app);
        }
        setAppsEnabled(list, false);
    }

    public void disableApps(ArrayList<AppInfo2> apps) {
        setAppsEnabled(apps, false);
    }

    @Override
    public void destroy() {
        super.destroy();
        workerHandler = null;
        if (workerThread != null) {
            workerThread.quit();
            workerThread = null;
        }
        if (appList != null) {
            appList.clear();
            appList = null;
        }
        if (dataStore != null) {
            dataStore.close();
            dataStore = null;
        }
        if (receiver != null && context != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        AppListManager.this.context = null;
    }

    public void setAppsEnabled(final ArrayList<AppInfo2> apps, final boolean enabled) {
        if (enabled) {
            notifyEvent(20300);
        } else {
            notifyEvent(20400);
        }
        postToWorker(new Runnable() {
            @Override
            public void run() {
                if (apps != null && !apps.isEmpty() && dataStore != null) {
                    dataStore.saveEnabledStates(apps, enabled);
                    for (AppInfo2 app : apps) {
                        AppInfo2 cached = getItemById(AppListManager.this, app.getId());
                        if (cached != null) {
                            cached.setEnabled(enabled);
                            cached.setEnableTime(app.getEnableTime());
                        }
                    }
                    if (enabled) {
                        notifyEvent(20301);
                    } else {
                        notifyEvent(20401);
                    }
                    Message updateMsg = new Message();
                    updateMsg.what = 20303;
                    ArrayList<AppInfo2> currentList = new ArrayList<>();
                    if (appList != null && !appList.isEmpty()) {
                        currentList.addAll(appList);
                    }
                    updateMsg.obj = currentList;
                    notifyMessage(updateMsg);
                } else if (enabled) {
                    notifyEvent(20302);
                } else {
                    notifyEvent(20402);
                }
            }
        });
    }

    public void enableApp(AppInfo2 app) {
        ArrayList<AppInfo2> list = new ArrayList<>();
        if (app != null) {
            list.add(app);
        }
        setAppsEnabled(list, true);
    }

    public void enableApps(ArrayList<AppInfo2> apps) {
        setAppsEnabled(apps, true);
    }

    public void enablePackage(String pkgName) {
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(pkgName)) {
            list.add(pkgName);
        }
        enableByPackageNames(list);
    }

    public void enableByPackageNames(final ArrayList<String> packageNames) {
        postToWorker(new Runnable() {
            @Override
            public void run() {
                ArrayList<AppInfo2> resolved = new ArrayList<>();
                if (packageNames != null) {
                    for (String pkg : packageNames) {
                        AppInfo2 app = findByPackage(pkg);
                        if (app != null) {
                            resolved.add(app);
                        }
                    }
                }
                setAppsEnabled(resolved, true);
            }
        });
    }

    public void uninstallApps(final ArrayList<AppInfo2> apps, final boolean isForceUninstall) {
        notifyEvent(20600);
        postToWorker(new Runnable() {
            @Override
            public void run() {
                setPendingList(AppListManager.this, apps);
                setUninstallMode(AppListManager.this, isForceUninstall);
                if (context == null || apps == null || apps.isEmpty()) {
                    notifyEvent(20601);
                } else {
                    ArrayList<AppInfo2> safeList = new ArrayList<>(apps);
                    setRefreshPending(AppListManager.this, true);
                    Intent launchIntent = new Intent();
                    launchIntent.setClass(context, UninstallListenerProxyActivity.class);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);
                }
            }
        });
    }

    public boolean uninstallPendingApps() {
        if (pendingUninstalls == null || pendingUninstalls.isEmpty()) {
            return false;
        }
        for (AppInfo2 pending : pendingUninstalls) {
            AppContext2.uninstallApp(context, pending.getPackageName());
        }
        return true;
    }

    public boolean containsPackage(List<PackageInfo> pkgList, String pkgName) {
        for (PackageInfo pi : pkgList) {
            if (pi.packageName.equals(pkgName)) {
                return true;
            }
        }
        return false;
    }

    public List<PackageInfo> getNonSystemPackages() {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> allPkgs = pm.getInstalledPackages(0);
        List<PackageInfo> result = new ArrayList<>();
        for (int i = 0; i < allPkgs.size(); i++) {
            PackageInfo pi = allPkgs.get(i);
            if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                result.add(pi);
            }
        }
        return result;
    }

    private void collectPackageNames(ArrayList<AppInfo2> apps) {
        if (apps == null || apps.isEmpty()) return;
        int size = apps.size();
        String[] names = new String[size];
        for (int i = 0; i < size; i++) {
            names[i] = apps.get(i).getPackageName();
        }
    }

    private void onAppUpdated(Context ctx, AppInfo2 app) {
        // no-op
    }

    public AppInfo2 findByPackage(String pkgName) {
        if (pkgName == null || appList == null) return null;
        List<AppInfo2> pool = new ArrayList<>();
        if (appList != null) {
            pool.addAll(appList);
        }
        for (AppInfo2 app : pool) {
            if (app != null && pkgName.equals(app.getPackageName())) {
                return app;
            }
        }
        return null;
    }

    private AppInfo2 findItemById(long appId) {
        if (appList == null) return null;
        List<AppInfo2> pool = new ArrayList<>(appList);
        for (AppInfo2 app : pool) {
            if (app != null && appId == app.getId()) {
                return app;
            }
        }
        return null;
    }

    public static ArrayList getAppList(AppListManager mgr) {
        return mgr.appList;
    }

    public static Context getContext(AppListManager mgr) {
        return mgr.context;
    }

    public static void filterAndNotifyOf(AppListManager mgr, ArrayList candidates) {
        mgr.filterAndNotify(candidates);
    }

    public static void collectNamesOf(AppListManager mgr, ArrayList apps) {
        mgr.collectPackageNames(apps);
    }

    public static void loadUsageTimesOf(AppListManager mgr, Context ctx, ArrayList apps) {
        mgr.loadUsageTimes(ctx, apps);
    }

    public static void loadStorageSizesOf(AppListManager mgr, Context ctx, ArrayList apps) {
        mgr.loadStorageSizes(ctx, apps);
    }

    public static AppDataStore getDataStore(AppListManager mgr) {
        return mgr.dataStore;
    }

    public static AppInfo2 getItemById(AppListManager mgr, long id) {
        return mgr.findItemById(id);
    }

    public static void onAppUpdatedOf(AppListManager mgr, Context ctx, AppInfo2 app) {
        mgr.onAppUpdated(ctx, app);
    }

    public static ArrayList getPendingList(AppListManager mgr) {
        return mgr.pendingUninstalls;
    }

    public static ArrayList setPendingList(AppListManager mgr, ArrayList list) {
        mgr.pendingUninstalls = list;
        return list;
    }

    public static boolean setUninstallMode(AppListManager mgr, boolean flag) {
        mgr.uninstallMode = flag;
        return flag;
    }

    public static boolean isRefreshPending(AppListManager mgr) {
        return mgr.refreshPending;
    }

    public static boolean setRefreshPending(AppListManager mgr, boolean flag) {
        mgr.refreshPending = flag;
        return flag;
    }
}
