package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class TimedPopupChecker {
    private static final int MSG_CHECK = 999;
    private Handler handler;
    private Timer timer;
    private Activity activity;
    private Class targetClass;//待启动的目标 Activity
    private boolean running;
    private int scene = 0;
    private PopupListener listener;

    public interface PopupListener {
        void onAction(int scene, int action);
    }

    /**
     * 初始化弹窗检查定时器
     *
     * @param activity activity
     * @param cls      待启动的 Activity
     */
    public TimedPopupChecker(final Activity activity, final Class cls, PopupListener listener) {

        this.activity = activity;
        this.targetClass = cls;
        this.handler = ensureHandler();
        this.listener = listener;
        startTimer();
    }

    private Handler ensureHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == MSG_CHECK) {
                        if (running) {
                            launchTarget();
                        }
                    }

                }
            };
        }
        return handler;
    }

    private void launchTarget() {
        if (scene == 0) {
            return;
        }
        int status = PermissionChecker2.getPermissionStatus(activity, scene, 3);
        if (status == 3) {
            cancelTimer();
            listener.onAction(scene, status);
            if (DeviceChecker.isVivo() && VivoRomUtils.isVivoOsVersionSupported()) {
                return;
            }
            ActivityLauncher.startActivity(activity.getApplicationContext(), targetClass, scene);
        }
    }

    private void scheduleShow(PermissionRule permissionRule) {
        handler = ensureHandler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (checkPermissions()) {
                    performShowWithFlag(permissionRule, false);
                }
            }
        }, 500L);
    }

    private void performShowWithFlag(PermissionRule permissionRule, boolean isFromLoop) {
    }

    private void showImmediately(PermissionRule permissionRule) {
        performShowWithFlag(permissionRule, true);
    }

    private void showIfAllowed(final PermissionRule permissionRule) {
        if (needsOverlayCheck()) {
            showImmediately(permissionRule);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    permissionRule.openPermissionPage(activity);
                    // 条件结果未被使用
                    if ((scene != 1 && scene != 11) || !RomUtils2.isMiuiV9()
                            || !AccessibilityUtils.hasActivityForIntent(activity, permissionRule.getIntentBean())
                            || !AccessibilityUtils.openPermissionSettings(activity, permissionRule.getIntentBean())) {
                    }
                }
            }, 200L);
        } else {
            boolean show = permissionRule.openPermissionPage(activity);
            if ((scene == 1 || scene == 11) && RomUtils2.isMiuiV9()
                    && AccessibilityUtils.hasActivityForIntent(activity, permissionRule.getIntentBean())) {
                if (!AccessibilityUtils.openPermissionSettings(activity, permissionRule.getIntentBean())) {
                    return;
                }
                show = true;
            }
            if (!show) {
                return;
            }
            scheduleShow(permissionRule);
        }
    }

    private boolean checkPermissions() {
        boolean canShow;
        canShow = DeviceChecker.isOppo() || VivoRomUtils.isVivoRomSupported() ||
                24 <= Build.VERSION.SDK_INT;
        return canShow && !AccessibilityUtils.hasFloatWindowPermission(activity);
    }

    private boolean needsOverlayCheck() {
        return (DeviceChecker.isOppoRomV3() || DeviceChecker.isVivo()) && !PermissionChecker2.isScene1Granted(activity);
    }

    public void stop() {
        cancelTimer();
    }

    public void cancelTimer() {
        if (!running) {
            return;
        }
        running = false;

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void showScene12(PermissionRule rule) {
        if (PermissionChecker2.isScene12Granted(activity)) return;
        scene = 12;
        showIfAllowed(rule);
    }

    public void showScene3(PermissionRule rule) {
        if (PermissionChecker2.isScene3Granted()) return;
        scene = 3;
        showIfAllowed(rule);
    }

    public void showScene32(PermissionRule rule) {
        if (PermissionChecker2.isScene32Granted(activity)) return;
        scene = 32;
        showIfAllowed(rule);
    }

    public void showScene101(PermissionRule rule) {
        if (PermissionChecker2.isScene101Granted(activity)) return;
        scene = 101;
        showIfAllowed(rule);
    }

    public void showScene1(PermissionRule rule) {
        if (PermissionChecker2.isScene1Granted(activity)) return;
        scene = 1;
        showIfAllowed(rule);
    }

    public void showScene4(PermissionRule rule) {
        if (PermissionChecker2.isScene4Granted(activity)) return;
        scene = 4;
        showIfAllowed(rule);
    }

    public void showScene2(PermissionRule rule) {
        if (PermissionChecker2.isScene2Granted(activity, "")) return;
        scene = 2;
        showIfAllowed(rule);
    }

    public void showScene10(PermissionRule rule) {
        if (PermissionChecker2.isScene10Granted(activity)) return;
        scene = 10;
        showIfAllowed(rule);
    }

    public void showScene11(PermissionRule rule) {
        if (PermissionChecker2.isScene11Granted()) return;
        scene = 11;
        showIfAllowed(rule);
    }

    public void showScene13(PermissionRule rule) {
        if (PermissionChecker.canDrawOverlays(activity)) return;
        scene = 13;
        showIfAllowed(rule);
    }

    public void showScene100(PermissionRule rule) {
        if (PermissionChecker2.isScene100Granted()) return;
        scene = 100;
        showIfAllowed(rule);
    }

    public void startTimer() {
        if (running) {
            return;
        }
        running = true;

        handler = ensureHandler();
        timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(MSG_CHECK);
            }
        }, 1000, 1000);
    }

    public void showScene31(PermissionRule rule) {
        if (PermissionChecker2.isScene31Granted(activity)) return;
        scene = 31;
        showIfAllowed(rule);
    }
}
