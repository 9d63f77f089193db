package unnamed;

/**
 * What the home page does when the back key is pressed (for example show an ad first); it calls
 * {@link Callback#onBackPressed()} when the page may be left.
 */
public interface BackPressedHandler {

    void handleBackPressed(Callback callback);

    /**
     * Releases what the handler holds (ads, views).
     */
    void destroy();

    /**
     * Leaves the page once the handler is done.
     */
    interface Callback {
        void onBackPressed();
    }
}
