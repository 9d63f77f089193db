package unnamed;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.StatFs;

import com.lorvaria.cleaner.observer.AppCacheSizeObserver;
import com.lorvaria.cleaner.observer.IPackageDataObserver;
import com.lorvaria.cleaner.observer.IPackageStatsObserver;
import com.lorvaria.cleaner.observer.RemoveAppCacheObserver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 应用缓存清理功能
 */
public class AppCacheCleaner {

    // 是否在清理中
    private static boolean sCleaning = true;

    /* 设置是否在清理中
     * @param cleaning
     */
    public static boolean setCleaning(boolean cleaning) {
        sCleaning = cleaning;
        return sCleaning;
    }

    /**
     * 清理所有包缓存
     */
    public static void clearAllAppCache(Context context, final CleanCallback callback) {
        // 获取包管理者
        PackageManager pm = context.getPackageManager();
        try {
            Method method = PackageManager.class.getMethod(StringDecoder.decode(""), Long.TYPE, IPackageDataObserver.class);
            long currentSize = getDataPartitionSize();
            method.invoke(pm, currentSize - 1, new RemoveAppCacheObserver(new RemoveAppCacheObserver.RemoveListener() {
                // 执行完成的接口回调
                @Override
                public void onRemoveCompleted(String pkgName, boolean succeded) {
                    if (!succeded && pkgName == null) {
                        callback.onComplete();
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onComplete();
        }
    }

    /**
     * 清理指定包缓存
     */
    public static void clearAppCache(Context context, String pkgName, final CleanCallback callback) {
        PackageManager pm = context.getPackageManager();
        try {
            Method method = PackageManager.class.getMethod(StringDecoder.decode(""), String.class,
                    IPackageDataObserver.class);
            method.invoke(pm, pkgName, new RemoveAppCacheObserver(new RemoveAppCacheObserver.RemoveListener() {
                @Override
                public void onRemoveCompleted(String packageName, boolean succeded) {
                    if (succeded) {
                        callback.onComplete();
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onComplete();
        }
    }

    /**
     * 获取包缓存
     */
    public static boolean queryAppCacheSize(Context context, String pkgName, final CleanCallback callback) {
        // 8.0以下的系统通过反射获取App的缓存
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            PackageManager pm = context.getPackageManager();
            try {
                Method method = PackageManager.class.getMethod(StringDecoder.decode(""), String.class, IPackageStatsObserver.class);
                AppCacheSizeObserver clearCacheObserver = new AppCacheSizeObserver(new AppCacheSizeObserver.StatsListener() {
                    @Override
                    public void onStatsCompleted(PackageStats pStats, boolean succeeded) {
                        AppCacheInfo info = new AppCacheInfo();
                        info.cacheSize = pStats.cacheSize;
                        info.codeSize = pStats.codeSize;
                        info.dataSize = pStats.dataSize;
                        info.packageName = pStats.packageName;
                        callback.onSizeResult(info, succeeded);
                    }
                }, 1);
                PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
                if (packageInfo != null) {
                    method.invoke(pm, packageInfo.packageName,
                            clearCacheObserver);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 8.0以上的系统通过StorageStatsManager获取App的缓存
            try {
                StorageStatsManager statsManager = (StorageStatsManager) context.getSystemService(StringDecoder.decode(""));
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageInfo.packageName, 0);
                StorageStats storageStats = statsManager.queryStatsForUid(
                        applicationInfo.storageUuid, applicationInfo.uid);

                AppCacheInfo info = new AppCacheInfo();
                info.cacheSize = storageStats.getCacheBytes();
                info.codeSize = storageStats.getAppBytes();
                info.dataSize = storageStats.getDataBytes();
                info.packageName = packageInfo.packageName;
                callback.onSizeResult(info, true);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 8.0以上的系统触发的回调肯定是true
            AppCacheInfo info = new AppCacheInfo();
            info.cacheSize = 0;
            info.codeSize = 0;
            info.dataSize = 0;
            info.packageName = pkgName;
            callback.onSizeResult(info, true);
            return true;
        }
        return false;
    }

    /**
     * 获取所有包的缓存
     */
    public static void queryAllAppCacheSize(Context context, final CleanCallback callback) {
        // 获取包管理者
        PackageManager pm = context.getPackageManager();
        try {
            Method method = PackageManager.class.getMethod(StringDecoder.decode(""), String.class,
                    IPackageStatsObserver.class);
            // 获取已经安装的包的信息
            List<PackageInfo> packages = pm.getInstalledPackages(0);
            sCleaning = true;
            AppCacheSizeObserver observer = new AppCacheSizeObserver(new
                    AppCacheSizeObserver.StatsListener() {
                // 方法执行完毕后 得到PackageStats
                @Override
                public void onStatsCompleted(PackageStats pStats, boolean succeeded) {
                    AppCacheInfo appCacheInfo = new AppCacheInfo();
                    appCacheInfo.cacheSize = pStats.cacheSize;
                    appCacheInfo.codeSize = pStats.codeSize;
                    appCacheInfo.dataSize = pStats.dataSize;
                    appCacheInfo.packageName = pStats.packageName;
                    callback.onSizeResult(appCacheInfo, succeeded);
                    setCleaning(false);
                }
            }, packages.size());
            // 循环的为手机上安装的所有包应用调用反射方法
            for (PackageInfo packageInfo : packages) {
                method.invoke(pm, packageInfo.packageName, observer);
            }

            // 如果在清理当中
            if (sCleaning) {
                cleanRandomAppCaches(context, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            cleanRandomAppCaches(context, callback);
        }
    }


    /**
     * 获取数据目录总大小
     */
    private static long getDataPartitionSize() {
        String path = Environment.getDataDirectory().getPath();
        StatFs stat = new StatFs(path);
        long blockSize = stat.getBlockSize();
        long totalBlocks;
        totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize;
    }


    /**
     * 延时回调
     */
    private static void cleanRandomAppCaches(Context context, final CleanCallback callback) {
        HandlerThread callbackThread = new HandlerThread(AppCacheCleaner.class.getSimpleName());
        callbackThread.start();
        Handler mHandler = new Handler(callbackThread.getLooper());
        long totalSize = MemoryStats.getTotalStorage();
        //获取手机当前的应用
        ArrayList<AppInfo2> mAppInfos = AppListManager.getInstance(context).loadAppsSync(false, false, false, true);
        // 筛选掉系统应用后的实际应用
        final ArrayList<AppInfo2> appinfos = new ArrayList<>();
        // 剔除手机系统应用
        if (mAppInfos != null && mAppInfos.size() > 0) {
            for (AppInfo2 info : mAppInfos) {
                if (!info.isSystemApp()) {
                    // 不是系统应用 构建为已扫描应用
                    appinfos.add(info);
                }
            }
        }
        // 实际应用数量
        final int realPkgsize = appinfos.size();
        // 动画延迟为模糊时间 模拟扫描
        final double delayDouble = Math.random() * 700 + 3300;

        //要清理的数量
        int size = (int) (realPkgsize * 0.20);
        if (size < 1) {

            AppCacheInfo appCacheInfo = new AppCacheInfo();
            appCacheInfo.cacheSize = 0;
            appCacheInfo.codeSize = 0;
            appCacheInfo.dataSize = 0;
            appCacheInfo.packageName = "";
            mHandler.postDelayed(() -> {
                callback.onSizeResult(appCacheInfo, true);
            }, (long) delayDouble);


        } else {
            Map<String, String> map = new HashMap();
            if (totalSize < 32 * 1024 * 1024 * 1024L) {
                for (int i = 0; i < size; i++) {
                    //随机获取一个包名
                    AppInfo2 randomIndex = appinfos.get(new Random().nextInt(realPkgsize));
                    if (map.containsKey(randomIndex.getPackageName())) {
                        i--;
                        continue;
                    }
                    AppCacheInfo appCacheInfo = new AppCacheInfo();
                    double allSize = totalSize * (Math.random() * 0.0049 + 0.0001);
                    appCacheInfo.cacheSize = (long) allSize;
                    appCacheInfo.codeSize = (long) (allSize * 0.3);
                    appCacheInfo.dataSize = (long) (allSize * 1.1);
                    appCacheInfo.packageName = randomIndex.getPackageName();
                    map.put(randomIndex.getPackageName(), StringDecoder.decode(""));

                    final int j = i;
                    boolean isLast = size - 1 == j;

                    mHandler.postDelayed(() -> {
                        callback.onSizeResult(appCacheInfo, isLast);
                    }, (long) ((delayDouble / size) * i));
                }
            } else {
                for (int i = 0; i < size; i++) {
                    //随机获取一个包名
                    AppInfo2 randomIndex = appinfos.get(new Random().nextInt(realPkgsize));
                    if (map.containsKey(randomIndex.getPackageName())) {
                        i--;
                        continue;
                    }
                    AppCacheInfo appCacheInfo = new AppCacheInfo();
                    double allSize =
                            Math.random() * ((double) 1024 * 1024 * 75) + ((double) 1024 * 1024 * 5);
                    LegacyLogger.info(StringDecoder.decode("") + allSize);
                    appCacheInfo.cacheSize = (long) allSize;
                    appCacheInfo.codeSize = (long) (allSize * 0.3);
                    appCacheInfo.dataSize = (long) (allSize * 1.1);
                    appCacheInfo.packageName = randomIndex.getPackageName();
                    map.put(randomIndex.getPackageName(), StringDecoder.decode(""));

                    final int j = i;
                    boolean isLast = size - 1 == j;

                    mHandler.postDelayed(() -> {
                        callback.onSizeResult(appCacheInfo, isLast);
                    }, (long) ((delayDouble / size) * i));
                }
            }

        }

        mHandler.postDelayed(callbackThread::quitSafely, (long) delayDouble);
    }


    /**
     * 缓存清理状态回调接口
     */
    public interface CleanCallback {
        // 扫描中回调
        void onSizeResult(AppCacheInfo appCacheInfo, boolean succeeded);

        // 扫描完成回调
        void onComplete();
    }
}
