package unnamed;

/**
 * Callbacks of a feed ("flow") ad shown at the end of a clean.
 */
public interface FlowAdCallbacks {

    /** How the flow ad went. */
    interface Listener {
        /** The ad was shown and closed: go on to the next page. */
        void onFlowFinish();

        /** No ad could be shown: the caller may try another kind of ad. */
        void onFlowRetry();

        /** The ad is on screen. */
        void onFlowShow();
    }
}
