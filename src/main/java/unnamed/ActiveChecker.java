package unnamed;

import com.obraren.sceneadsdk.keeplive.MobAppActiveListener;

/**
 * Tells whether the app was woken up by a partner app (MobTech wake-up); the answer comes on the
 * main thread.
 */
public final class ActiveChecker {

    private ActiveChecker() {
    }

    public static void checkActive(ActiveCallback callback) {
        boolean active = MobAppActiveListener.isActiveByMob();
        ThreadUtils.runInUiThread(() -> callback.call(active));
    }

    public interface ActiveCallback {
        void call(boolean active);
    }
}
