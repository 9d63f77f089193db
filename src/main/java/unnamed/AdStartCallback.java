package unnamed;

/**
 * Steps of the launch page that its base class and its splash ad view call back into.
 */
public interface AdStartCallback {

    /**
     * The audit (app-store review) state is known.
     *
     * @param isAuditing true while the build is under review
     */
    void doSomethingAfterAuditRequest(boolean isAuditing);

    /**
     * The splash ad is done (shown and closed, skipped, or nothing to show).
     */
    void finishAd();

    /**
     * The splash ad starts loading.
     */
    void loadAd();
}
