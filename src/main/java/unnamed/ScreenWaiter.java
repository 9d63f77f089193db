/*
 * Runs one permission-guide task. It holds the Context only through a weak reference and registers
 * itself with the shared OneKeyPermissionController when constructed. When asked to wait, it has
 * the controller show the guide, or, if no permission needs requesting, ends the task at once with
 * MODE_IDLE. The listener passed in is kept and exposed through getCallback, and after release
 * both waiting methods do nothing.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ScreenWaiter {
    public static final int MODE_IDLE = 1;
    public static final int MODE_WAIT = 2;
    public static final int MODE_SHOW = 3;

    private static final String TAG = "b";

    public WeakReference<Context> contextRef;

    private PermissionGuide config;

    private OneKeyPermissionController manager;

    private FinishListener callback = null;

    public ScreenWaiter(Context context, PermissionGuide config) {
        contextRef = new WeakReference<>(context);
        this.config = config;
        manager = OneKeyPermissionController.getInstance(context);
        this.manager.replaceTask(this);
    }

    public PermissionGuide getConfig() {
        return config;
    }

    public FinishListener getCallback() {
        return callback;
    }

    /**
     * 释放持有的引用
     */
    public void release() {
        callback = null;
        manager = null;
        contextRef = null;
        config = null;
    }

    /**
     * 按配置显示权限引导，无需引导时直接结束任务
     */
    public void waitForWindow(FinishListener listener) {
        // Without a config, both the delay and the duration default to 1; with one, priority
        // supplies the delay and level the duration.
        int delayTime = 1;
        int duration = 1;
        if (config != null) {
            delayTime = config.getPriority();
            duration = config.getLevel();
        }

        // The manager check comes first because release also nulls contextRef, so after release
        // this returns before contextRef.get() could throw.
        if (manager == null) {
            return;
        }

        if (contextRef.get() == null) {
          return;
        }

        callback = listener;
        if (manager.needRequestPermission()) {
            manager.showGuide(contextRef.get(), delayTime, duration);
        } else {
            OneKeyPermissionController manager = OneKeyPermissionController.getInstance(contextRef.get());
            manager.finishTask(MODE_IDLE);
        }
    }

    public void setCallback(FinishListener callback) {
        this.callback = callback;
    }

    /**
     * 以指定参数显示权限引导，无需引导时直接结束任务
     */
    public void showWindowAt(int delayTime, FinishListener listener) {

        // Short-circuit order keeps contextRef.get() from running after release. Here the delay
        // comes from the argument and only the duration from the config.
        if (manager != null && contextRef.get() != null) {
            callback = listener;
            if (manager.needRequestPermission()) {
                int duration = 1;
                if (config != null) {
                    duration = config.getLevel();
                }
                manager.showGuide(contextRef.get(), delayTime, duration);
            } else {
                OneKeyPermissionController manager = OneKeyPermissionController.getInstance(contextRef.get());
                manager.finishTask(MODE_IDLE);
            }
        }
    }

    public interface FinishListener {
        /**
         * 任务完成回调
         */
        void onFinish(int status);
    }
}
