/*
 * Walks the user through granting a list of device permissions one at a time and polls until they
 * are granted. startFixingItem or startFixingItems resets the pending list and callback and calls
 * runFixLoop, which starts a timer that every second posts a check message to a main-thread
 * handler. runFixLoop then calls dispatchFix, which picks the first rule whose status is not 3,
 * records its type in fixingType and opens its settings page with a guide. When the handler sees
 * that type reach status 3 it either finishes, stopping the timer and notifying the callback, or
 * dispatches the next rule.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.imusic.ringshow.accessibilitysuper.guide.TipsTransparentActivity;
import com.imusic.ringshow.accessibilitysuper.guide.TipsWindowViewManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 引导用户手动修复权限，并定时检查修复结果。
 */
public class PermissionFixer {

    private static final String TAG = "ManulPermissionFixer";

    /**
     * Message.what value for the periodic check; the handler ignores any other value.
     */
    private static final int MSG_CHECK_PERMISSION = 999;

    /** 具体Activity实例 */
    private Activity activity = null;
    /**
     * Set by each start call; when null, finishFix skips the notification.
     */
    private FixCallback callback = null;

    /** 主线程Handler，定时检查修复状态 */
    private Handler handler = null;
    /**
     * Posts MSG_CHECK_PERMISSION from its own thread; runFixLoop and stopFixing cancel it and set
     * it to null, so at most one runs at a time.
     */
    private Timer timer = null;

    /** 待修复的权限项 */
    private List<PermissionRule> pendingItems = new ArrayList<PermissionRule>();

    /** 当前正在修复的权限类型，0 表示没有 */
    private int fixingType = 0;

    /**
     * finishFix reports the last fixed type with status 3 through onFixStatusChanged.
     */
    public interface FixCallback {
        /** 单个权限状态发生变化通知 */
        void onFixStatusChanged(int type, int status);

        void onFixFinished();
    }

    public PermissionFixer(Activity activity) {
        this.activity = activity;
        // Bound to the activity's main looper, so checks posted from the timer thread, and the
        // dispatchFix calls they lead to, run on the UI thread.
        handler = new Handler(activity.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_CHECK_PERMISSION) {
                    Logger2.error(TAG, "getFixingPermissionType()=" + fixingType);
                    // Skips the check while no rule has been dispatched yet.
                    if (fixingType == 0) {
                        return;
                    }
                    // Status 3 is what this class treats as granted throughout, and 3 is passed as
                    // the third argument in every status check.
                    int status = PermissionChecker2.getPermissionStatus(activity, fixingType, 3);
                    Logger2.error(TAG, "getFixingPermissionType() status=" + status);
                    if (status == 3) { // 已修复
                        // With one pending rule its status reaching 3 is enough to finish; with
                        // several, every rule is rechecked. Example: rules of types 1 and 3, type
                        // 1 just granted and type 3 not: isAllFixed is false, so dispatchFix skips
                        // type 1 and sets fixingType to 3.
                        if (pendingItems.size() == 1) {
                            finishFix();
                        } else {
                            if (isAllFixed()) {
                                finishFix();
                            } else {
                                dispatchFix();
                            }
                        }

                    }

                }
            }
        };
    }

    /**
     * 打开单个项的权限设置页，并显示界面引导。
     */
    private void handlePermissionItem(PermissionRule item) {
        // Where needsTransparentTips holds, the guide activity is started first and the settings
        // page is opened 200 ms later on the handler. Otherwise the page is opened at once, and
        // the guide follows only if opening succeeded.
        if (needsTransparentTips()) {
            showTipsActivity(item);
            handler.postDelayed(new Runnable() {
                public void run() {
                    boolean isOpen = item.openPermissionPage(activity);
                    if ((fixingType == 1 || fixingType == 11) && RomUtils2.isMiuiV8() && (AccessibilityUtils.hasActivityForIntent(activity, item.getIntentBean()))) {
                        if (AccessibilityUtils.openPermissionSettings(activity, item.getIntentBean())) {
                            return;
                        }
                    }

                    if (!isOpen) {
                        return;
                    }
                }
            }, 200);
        } else {
            boolean isOpen = item.openPermissionPage(activity);
            // For types 1 and 11 under the MIUI V8 check, when an activity exists for the rule's
            // intent, a successful AccessibilityUtils open counts as opened even if
            // openPermissionPage failed. A failed one ends here without a guide.
            if ((fixingType == 1 || fixingType == 11) && RomUtils2.isMiuiV8() && (AccessibilityUtils.hasActivityForIntent(activity, item.getIntentBean()))) {
                if (AccessibilityUtils.openPermissionSettings(activity, item.getIntentBean())) {
                    isOpen = true;
                } else {
                    return;
                }
            }

            if (!isOpen) {
                return;
            }

            showTipsWindow(item);

        }
    }

    /**
     * After 500 ms, a vivo device where needWindowPermission is false gets an overlay guide
     * through TipsWindowViewManager; every other case starts the transparent guide activity with
     * inside set to false.
     */
    private void showTipsWindow(final PermissionRule item) {
        handler.postDelayed(new Runnable() {
            public void run() {
                if (!needWindowPermission() && DeviceChecker.isVivo()) {
                    TipsWindowViewManager manager = new TipsWindowViewManager(activity, item);
                    manager.show();
                } else {
                    openTipsActivity(item, false);
                }
            }
        }, 500);
    }

    /**
     * inside is true when the guide is shown before the settings page opens (showTipsActivity) and
     * false when it is shown after it (showTipsWindow).
     */
    private void openTipsActivity(PermissionRule rule, boolean inside) {
        TipsTransparentActivity.start(activity, rule, inside);
    }

    /** 显示界面引导 */
    private void showTipsActivity(PermissionRule item) {
        openTipsActivity(item, true);
    }


    /** 启动修复流程的方法。 */
    private void runFixLoop() {
        // Cancelling an earlier timer first keeps a second start call from leaving two pollers
        // posting checks.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // If every rule is already granted, including when the list is empty, the flow finishes at
        // once without a timer and reports whatever fixingType holds, 0 if nothing was ever
        // dispatched.
        if (isAllFixed()) {
            finishFix();
            return;
        }

        timer = new Timer();
        // First check runs one second after start and then every second; the task only posts a
        // message and leaves the work to the handler.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(MSG_CHECK_PERMISSION);
            }
        }, 1000, 1000);

        // Opens the first page now instead of waiting for the first poll.
        dispatchFix();
    }

    /** 处理权限修复顺序 */
    private void dispatchFix() {
        // Handles only the first ungranted rule per call, in list order; the break after the
        // switch ends the loop whether or not the type has a matching case. A type with no case
        // still becomes fixingType, so polling keeps checking it.
        PermissionRule item;
        for (int i = 0, size = pendingItems.size(); i < size; i++) {
            item = pendingItems.get(i);
            if (PermissionChecker2.getPermissionStatus(activity.getApplicationContext(), item.getType(), 3) == 3) {
                // 已授权的项
                continue;
            }

            // Set before the type-specific method runs, because handlePermissionItem reads
            // fixingType to choose the MIUI path and the handler polls this type.
            fixingType = item.getType();

            switch (item.getType()) {
                case 10:
                    fixType10(item);
                    break;
                case 11:
                    fixType11(item);
                    break;
                case 12:
                    fixType12(item);
                    break;
                case 13:
                    fixType13(item);
                    break;
                case 1:
                    fixType1(item);
                    break;
                case 2:
                    fixType2(item);
                    break;
                case 3:
                    fixType3(item);
                    break;
                case 32:
                    fixType32(item);
                    break;
                case 4:
                    fixType4(item);
                    break;
                case 31:
                    fixType31(item);
                    break;
                case 100:
                    fixType100(item);
                    break;
                case 101:
                    fixType101(item);
                    break;
                default:
                    break;


            }
            break;
        }
    }

    /** 循环检查所有传入Item是否已经修复完毕 */
    private boolean isAllFixed() {
        PermissionRule item;
        for (int i = 0, size = pendingItems.size(); i < size; i++) {
            item = pendingItems.get(i);
            if (PermissionChecker2.getPermissionStatus(activity.getApplicationContext(), item.getType(), 3) != 3) {
                return false;
            }
        }
        return true;
    }

    /** 判断是否需要请求悬浮窗权限来弹出提示窗口 */
    private boolean needWindowPermission() {
        // True when the device is OPPO, a supported vivo ROM, or Android 7.0 (API 24) or later,
        // and AccessibilityUtils reports no float window permission.
        return (DeviceChecker.isOppo() || VivoRomUtils.isVivoRomSupported() || 24 <= Build.VERSION.SDK_INT) && !AccessibilityUtils.hasFloatWindowPermission(activity);
    }

    /** oppo、vivo 没有悬浮窗权限时，使用透明Activity显示引导。 */
    private boolean needsTransparentTips() {
        return (DeviceChecker.isOppoRomV3() || DeviceChecker.isVivo()) && !PermissionChecker2.hasFloatWindowPermission(activity);
    }

    /** 修复完成后的处理 */
    private void finishFix() {
        // Stopping first cancels the timer and clears every pending handler message and runnable,
        // including a delayed settings page or guide that has not run yet.
        stopFixing();
        if (callback != null) {
            callback.onFixStatusChanged(fixingType, 3);
        }

        // On vivo devices with a supported OS version the user only gets a toast; elsewhere
        // ActivityLauncher is asked to start the activity's own class with fixingType.
        if (DeviceChecker.isVivo() && VivoRomUtils.isVivoOsVersionSupported()) {
            com.blankj.utilcode.util.ToastUtils.showShort("修复完成，请返回闪音");
        } else {
            ActivityLauncher.startActivity(activity.getApplicationContext(), activity.getClass(), fixingType);
        }
    }

    /**
     * Like every fixTypeN method, returns without opening anything when its own check already
     * passes, and otherwise goes through handlePermissionItem.
     */
    public void fixType31(PermissionRule item) {
        if (PermissionChecker2.hasUsageStatsPermission(activity)) {
            return;
        }

        handlePermissionItem(item);
    }

    /** 修复单个问题项 */
    public void startFixingItem(PermissionRule item, FixCallback callback) {
        // Clearing first means a new start replaces any earlier list; a null item leaves the list
        // empty, which runFixLoop finishes straight away.
        pendingItems.clear();
        if (item != null) {
            pendingItems.add(item);
        }

        this.callback = callback;

        runFixLoop();

    }

    /** 修复多个问题判定项 */
    public void startFixingItems(List<PermissionRule> items, FixCallback callback) {
        // A null or empty list likewise ends in an immediate finishFix.
        pendingItems.clear();
        if (items != null && items.size() > 0) {
            pendingItems.addAll(items);
        }

        this.callback = callback;

        runFixLoop();

    }

    /**
     * Can be called more than once; it leaves pendingItems, fixingType and callback as they are.
     */
    public void stopFixing() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    /** 判断oppo自启动授权 */
    public void fixType12(PermissionRule item) {
        if (PermissionChecker2.isOppoAutoStartEnabled(activity)) {
            return;
        }

        handlePermissionItem(item);
    }

    /** 修复通知栏权限 */
    public void fixType3(PermissionRule item) {
        if (PermissionChecker2.isNotificationEnabled()) {
            return;
        }

        handlePermissionItem(item);
    }

    public void fixType32(PermissionRule item) {
        if (PermissionChecker2.hasSettingsPermission(activity)) {
            return;
        }

        handlePermissionItem(item);
    }

    /** vivo锁屏显示 */
    public void fixType101(PermissionRule item) {
        if (PermissionChecker2.isLockScreenShowEnabled(activity)) {
            return;
        }

        handlePermissionItem(item);
    }

    /** 判断悬浮窗授权 */
    public void fixType1(PermissionRule item) {
        if (PermissionChecker2.hasFloatWindowPermission(activity)) {
            return;
        }
        handlePermissionItem(item);
    }

    /** 判断通知栏悬浮窗设置 */
    public void fixType4(PermissionRule item) {
        if (PermissionChecker2.isNotifyBarFloatEnabled(activity)) {
            return;
        }
        handlePermissionItem(item);

    }

    /** 判断通知监听设置 */
    public void fixType2(PermissionRule item) {
        if (PermissionChecker2.isNotificationListenerEnabled(activity, "")) {
            return;
        }

        handlePermissionItem(item);
    }

    /** 判断华为autostart授权 */
    public void fixType10(PermissionRule item) {
        if (PermissionChecker2.isHuaweiAutoStartEnabled(activity)) {
            return;
        }
        handlePermissionItem(item);
    }

    /** 应用管理 */
    public void fixType11(PermissionRule item) {
        // Shares its check with fixType13, but the two keep separate types, so fixingType and the
        // MIUI branch in handlePermissionItem differ.
        if (PermissionChecker2.isBackgroundRunAllowed()) {
            return;
        }
        handlePermissionItem(item);
    }

    /** 后台设置 */
    public void fixType13(PermissionRule item) {
        if (PermissionChecker2.isBackgroundRunAllowed()) {
            return;
        }
        handlePermissionItem(item);
    }

    /** vivo系统后台进程管理 */
    public void fixType100(PermissionRule item) {
        if (PermissionChecker2.isVivoBackgroundAllowed()) {
            return;
        }

        handlePermissionItem(item);
    }
}
