package unnamed;

/**
 * Listeners of an ad shown over a page.
 */
public interface AdShowListener {

    /** What became of the ad: shown, then closed, or it failed to load or show. */
    interface Callback {
        void onAdShown();

        void onAdClosed();

        void onAdFailed();
    }
}
