package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Hands the listener of the running one-key repair to the repair screens. */
public final class PermissionFixManager {

    public static final AtomicReference<FixListener> sCallbackHolder = new AtomicReference<>();

    private PermissionFixManager() {
    }

    /** Told when the one-key repair ends. */
    public interface FixListener {
        void onFixFinished(boolean success);
    }
}
