/*
 * Stand-in for the ad framework's settings of the channel pre-judgement (part of the ad
 * framework's core, not served by any registry).
 */
package unnamed;

/**
 * Whether the channel is judged before the user agrees to the privacy terms, whether the user
 * agreed, and the natural-channel state the judgement found.
 */
public class PrejudgeConfig {

    private static final PrejudgeConfig INSTANCE = new PrejudgeConfig();

    private boolean natureChannel = true;
    private boolean fromServer;

    private PrejudgeConfig() {
    }

    public static PrejudgeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The pre-judgement asks the attribution server, which there is none of.
     */
    public boolean isPrejudgeEnabled() {
        return false;
    }

    public boolean isUserAgreed() {
        return ChannelUtil.isAgreed();
    }

    public void setNatureState(boolean isNatureChannel, boolean fromServer) {
        this.natureChannel = isNatureChannel;
        this.fromServer = fromServer;
    }
}
