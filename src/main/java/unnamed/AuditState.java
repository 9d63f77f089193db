package unnamed;

import android.content.Context;

/**
 * The app-store audit (review) state: asks the server whether this build is under review, keeps
 * the answer in the preferences, and switches the ad controller on or off for it.
 */
public final class AuditState {

    public static final AuditState INSTANCE = new AuditState();

    /** Flag of the config reply that marks a build under review. */
    private static final String KEY_REVIEW = "review";

    private AuditState() {
    }

    /**
     * Refreshes the stored review state from the server.
     */
    public void check(Context context) {
        check(context, null);
    }

    /**
     * Refreshes the stored review state from the server and hands it to the handler; when the
     * request fails the handler gets the state stored before.
     */
    public void check(Context context, AuditHandler<Boolean> handler) {
        final Context appContext = context.getApplicationContext();
        HttpClient.getInstance().fetchConfig(response -> {
            boolean review = response.optBoolean(KEY_REVIEW, AppPreferences.isReviewModel(appContext));
            AppPreferences.setReviewModel(appContext, review);
            if (handler != null) {
                handler.onResult(review);
            }
        }, error -> {
            if (handler != null) {
                handler.onResult(AppPreferences.isReviewModel(appContext));
            }
        });
    }

    /**
     * Switches the ad controller on or off; off while the build is under review.
     */
    public void setEnabled(boolean enabled) {
        SceneAdController.getInstance().setEnabledChecked(enabled);
    }
}
