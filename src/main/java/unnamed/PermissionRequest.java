package unnamed;

import android.content.Context;

/**
 * Runs the permission repair of one scene (40 is the app's full set): it loads the scene's guide,
 * shows the repair when some permission is missing and tells the finish listener how it ended.
 */
public class PermissionRequest {

    private final int scene;
    private final int flags;
    private ScreenWaiter waiter;
    private PlayerListener player;
    private ScreenWaiter.FinishListener finishListener;
    private ScreenWaiter.FinishListener dismissListener;

    public PermissionRequest(int scene, int flags) {
        this.scene = scene;
        this.flags = flags;
    }

    public void setFinishListener(ScreenWaiter.FinishListener listener) {
        this.finishListener = listener;
    }

    public void setDismissListener(ScreenWaiter.FinishListener listener) {
        this.dismissListener = listener;
    }

    public void prepare(Context context, PlayerListener player) {
        this.player = player;
        PermissionGuide guide = new PermissionGuide();
        try {
            guide.startGuide(scene);
        } catch (Exception e) {
            e.printStackTrace();
        }
        waiter = new ScreenWaiter(context, guide);
    }

    public void start() {
        if (waiter == null) {
            return;
        }
        if (player != null) {
            player.notifyPlay();
        }
        waiter.showWindowAt(flags, status -> {
            if (player != null) {
                player.notifyComplete();
            }
            if (finishListener != null) {
                finishListener.onFinish(status);
            }
        });
    }

    public void show(Context context, PlayerListener player) {
        prepare(context, player);
        start();
    }

    public void dismiss() {
        if (waiter != null) {
            waiter.release();
            waiter = null;
        }
        if (dismissListener != null) {
            dismissListener.onFinish(ScreenWaiter.MODE_IDLE);
        }
    }
}
