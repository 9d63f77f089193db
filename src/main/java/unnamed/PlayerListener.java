package unnamed;

import android.view.View;

/**
 * The player of a permission repair: it plays the rules one after the other and reports how it
 * goes to a {@link StateListener} and a {@link ProgressListener}.
 */
public interface PlayerListener {

    void attachView(View view);

    void onPrepare();

    int getPosition();

    void notifyProgress(int currentPos);

    void notifySeek(int position);

    void notifyItemChanged(PermissionRule item, boolean next, int duration);

    void notifyComplete();

    void notifyError(PermissionRule item);

    void notifyLoading(boolean isLoading);

    void notifyPlay();

    void onRelease();

    void setStateListener(StateListener stateListener);

    void setPlayerListener(ProgressListener progressListener);

    /** Whether the repair plays and whether it has ended. */
    interface StateListener {
        void onPlay();

        void setCompleted(boolean completed);
    }

    /**
     * The course of a repair: its start, each rule started and its result, the progress and the
     * end. The player's own notices (seek, loading, errors, items) have nothing to do by default.
     */
    interface ProgressListener {
        void onStart();

        void onRuleStart(PermissionRule rule);

        void onRuleResult(PermissionRule rule, boolean isSuccess, int index);

        void onIndexChanged(int index);

        void onProgress(int progress);

        void onFixFinished(boolean isSuccess);

        default void onSeek(int position) {
        }

        default void onItemChanged(PermissionRule item, boolean next, int duration) {
            onIndexChanged(duration);
        }

        default void onComplete() {
            onFixFinished(true);
        }

        default void onError(PermissionRule item) {
            onRuleResult(item, false, -1);
        }

        default void onLoading(boolean isLoading) {
        }
    }
}
