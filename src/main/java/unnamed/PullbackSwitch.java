package unnamed;

/**
 * Whether the app may pull itself back to the front: not for users of a restricted channel, the
 * rule the hi module's launch follows too.
 */
public final class PullbackSwitch {

    private PullbackSwitch() {
    }

    public static boolean isEnabled() {
        return !ChannelUtil.isRestrictedChannel();
    }
}
