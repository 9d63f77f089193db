package unnamed;

import android.content.Context;

import com.imusic.ringshow.main.ManualFixActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ManualFixHelper {
    private static ScreenWaiter currentTask;

    public static void init(Context context) {
    }

    public static void startAutoFixFlow() {
        OneKeyPermissionController.suspend();
    }

    public static void stopAutoFixFlow() {
        OneKeyPermissionController.resume();
    }

    public static boolean isManualFixed(Context context, int type) {
        return PermissionChecker2.isGranted(context, type);
    }

    public static synchronized void cancelCurrentFix() {
        if (currentTask != null) {
            currentTask.release();
        }
        currentTask = null;
    }

    public static void setFixPermissionEnabled(Context context, int type, boolean enabled) {
        if (type == 3) {
            PrefsHelper.getInstance(context).putBoolean("cm_permission_auto_start", enabled);
        } else if (type == 32) {
            PrefsHelper.getInstance(context).putBoolean("screen_lock_display", enabled);
        }
    }

    public static void startManualFix(int permGroup, ScreenWaiter.FinishListener listener, Context context) {
        OneKeyPermissionController.suspend();
        if (DeviceChecker.isVivo()) {
            ManualFixActivity.showActivity(context, permGroup, listener);
        } else {
            runFixTask(permGroup, listener, context);
        }
    }

    public static void startFixFallback(int permGroup, ScreenWaiter.FinishListener listener, Context context) {
        OneKeyPermissionController.resume();
        if (!DeviceChecker.isVivo()) {
            runFixTask(permGroup, listener, context);
        } else {
            ManualFixActivity.showActivity(context, permGroup, listener);
        }
    }

    private static void runFixTask(int permGroup, ScreenWaiter.FinishListener listener, Context context) {
        PermissionGuide guide = new PermissionGuide();
        try {
            guide.startGuide(permGroup);
            currentTask = new ScreenWaiter(context, guide);
            currentTask.showWindowAt(0, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void fixSingleType(int group, int type, ScreenWaiter.FinishListener listener, Context context) {
        List<Integer> types = new ArrayList<>(1);
        types.add(type);
        fixTypes(group, types, listener, context);
    }

    private static void fixTypes(int permGroup, List<Integer> types, ScreenWaiter.FinishListener listener, Context context) {
        OneKeyPermissionController.suspend();
        PermissionGuide guide = new PermissionGuide();
        try {
            guide.startGuide(permGroup);
            guide.setLevel(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (guide.rules != null && !guide.rules.isEmpty()) {
            Iterator<PermissionRule> iterator = guide.rules.iterator();
            while (iterator.hasNext()) {
                PermissionRule rule = iterator.next();
                if (!types.contains(rule.getType())) {
                    iterator.remove();
                }
            }
            if (!guide.rules.isEmpty()) {
                currentTask = new ScreenWaiter(context, guide);
                currentTask.showWindowAt(0, listener);
            }
        }
    }

    public static void startManualFixWithCheck(int permGroup, ScreenWaiter.FinishListener listener, Context context) {
        OneKeyPermissionController.suspend();
        if (!DeviceChecker.isVivo()) {
            runFixTask(permGroup, listener, context);
        } else {
            ManualFixActivity.showActivity(context, permGroup, listener);
        }
    }
}
