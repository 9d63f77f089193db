package unnamed;

import com.cm.base.infoc.status.InfocStatus;

/**
 * Settings of the report client: whether it reports, its state, on which networks it uploads
 * and whether it runs in debug mode.
 */
public final class EventSender {

    public enum NetworkMode {
        ONLY_WIFI,
        All
    }

    private static final boolean enabled = true;
    private static final InfocStatus state = InfocStatus.OPEN;
    private static final NetworkMode uploadNetworkMode = NetworkMode.All;

    private EventSender() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static InfocStatus getState() {
        return state;
    }

    public static NetworkMode getUploadNetworkMode() {
        return uploadNetworkMode;
    }

    public static boolean isDebugMode() {
        return DebugSwitch.isDebug();
    }
}
