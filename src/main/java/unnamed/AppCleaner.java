package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;
import android.os.Handler;
import android.os.Message;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Memory boost engine: finds the user apps that may run in the background with the memory their
 * processes use (where the system shows it), and stops the background processes of chosen apps.
 * Its progress goes out as messages to the registered handlers: {@link #CODE_SCAN_START},
 * {@link #CODE_SCAN_APP} (one app, in {@code obj}), {@link #CODE_SCAN_DONE} (the list, in
 * {@code obj}), and the code given with a clean request when that clean is done.
 */
public class AppCleaner extends BasePresenter {

    public static final int CODE_SCAN_START = 30100;
    public static final int CODE_SCAN_APP = 30101;
    public static final int CODE_SCAN_DONE = 30102;

    /** Codes a boost page listens to. */
    private static final int[] CALLBACK_CODES = {CODE_SCAN_START, CODE_SCAN_APP, CODE_SCAN_DONE, 30201, 30505, 30600};

    private static volatile AppCleaner instance;

    private final Context mContext;
    private volatile boolean mScanning;

    private AppCleaner(Context context) {
        mContext = context.getApplicationContext();
    }

    public static AppCleaner getInstance(Context context) {
        if (instance == null) {
            synchronized (AppCleaner.class) {
                if (instance == null) {
                    instance = new AppCleaner(context);
                }
            }
        }
        return instance;
    }

    public static AppCleaner with(Context context) {
        return getInstance(context);
    }

    /**
     * Starts a scan of the apps that can be boosted, on a background thread; does nothing while a
     * scan runs.
     */
    public void start() {
        if (mScanning) {
            return;
        }
        mScanning = true;
        DelayTask.execute(this::scan);
    }

    public void startCleanDefault() {
        start();
    }

    /**
     * Registers the handler of a boost page for all boost messages.
     */
    public void addCallbackHandler(Handler handler) {
        for (int code : CALLBACK_CODES) {
            registerHandler(code, handler);
        }
    }

    public void removeCallbackHandler(Handler handler) {
        for (int code : CALLBACK_CODES) {
            removeHandler(code, handler);
        }
    }

    /**
     * Records that a boost just finished.
     */
    public void markScanTime() {
        LastRunTimes.getInstance().setPhoneBootTime(System.currentTimeMillis());
    }

    /**
     * Stops the background processes of the packages; sends {@code doneCode} when done.
     */
    public void cleanProcesses(List<String> packageNames, int doneCode) {
        final List<String> packages = new ArrayList<>(packageNames);
        DelayTask.execute(() -> {
            ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            for (String packageName : packages) {
                if (!mContext.getPackageName().equals(packageName)) {
                    am.killBackgroundProcesses(packageName);
                }
            }
            notifyEvent(doneCode);
        });
    }

    public void cleanPackages(List<String> packageNames, int doneCode) {
        cleanProcesses(packageNames, doneCode);
    }

    private void scan() {
        notifyEvent(CODE_SCAN_START);
        PackageManager pm = mContext.getPackageManager();
        Map<String, Long> memory = runningMemory();
        ArrayList<BoostAppInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            boolean system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            boolean stopped = (info.flags & ApplicationInfo.FLAG_STOPPED) != 0;
            if (system || stopped || mContext.getPackageName().equals(info.packageName)) {
                continue;
            }
            BoostAppInfo app = new BoostAppInfo();
            app.setPackageName(info.packageName);
            app.setAppName(String.valueOf(pm.getApplicationLabel(info)));
            Long size = memory.get(info.packageName);
            app.setMemorySize(size == null ? 0L : size);
            app.setSystemApp(false);
            app.setSelected(true);
            apps.add(app);
            Message progress = new Message();
            progress.what = CODE_SCAN_APP;
            progress.obj = app;
            notifyMessage(progress);
        }
        Message done = new Message();
        done.what = CODE_SCAN_DONE;
        done.obj = apps;
        notifyMessage(done);
        mScanning = false;
    }

    /**
     * @return memory in bytes of the running processes the system lets the app see, by package
     */
    private Map<String, Long> runningMemory() {
        Map<String, Long> result = new HashMap<>();
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return result;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(new int[]{process.pid});
            long bytes = infos.length > 0 ? infos[0].getTotalPss() * 1024L : 0L;
            if (process.pkgList == null) {
                continue;
            }
            for (String pkg : process.pkgList) {
                Long old = result.get(pkg);
                result.put(pkg, (old == null ? 0L : old) + bytes);
            }
        }
        return result;
    }
}
