/*
 * Forwards player events to two optional listeners held in fields. setStateListener installs the
 * one that hears play and completion, and setPlayerListener installs the one that hears progress,
 * seek, item changes, errors, loading and completion. Each call checks its listener for null and
 * does nothing without one. Progress and play events also set ActivityRefresher's refreshing flag
 * to false.
 */
package unnamed;

import android.view.View;

public class PlayerCallbackAdapter implements PlayerListener {

    /**
     * Stored by setPosition and returned by getPosition; nothing else here changes it.
     */
    private int position;

    private StateListener stateListener = null;
    private ProgressListener progressListener = null;

    @Override
    public void attachView(View view) {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void notifyProgress(int currentPos) {
        ActivityRefresher.setRefreshing(false);
        if (progressListener != null) {
            progressListener.onProgress(currentPos);
        }
    }

    @Override
    public void notifySeek(int position) {
        if (progressListener != null) {
            progressListener.onSeek(position);
        }
    }

    @Override
    public void notifyItemChanged(PermissionRule item, boolean next, int duration) {
        if (progressListener != null) {
            progressListener.onItemChanged(item, next, duration);
        }
    }

    @Override
    public void notifyComplete() {
        // Completion reaches the state listener first, then the progress listener.
        if (stateListener != null) {
            stateListener.setCompleted(true);
        }
        if (progressListener != null) {
            progressListener.onComplete();
        }
    }

    @Override
    public void notifyError(PermissionRule permissionItem) {
        if (progressListener != null) {
            progressListener.onError(permissionItem);
        }
    }

    @Override
    public void notifyLoading(boolean isLoading) {
        if (progressListener != null) {
            progressListener.onLoading(isLoading);
        }
    }

    @Override
    public void notifyPlay() {
        ActivityRefresher.setRefreshing(false);
        if (stateListener != null) {
            stateListener.onPlay();
        }
    }

    @Override
    public void onRelease() {

    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void setPlayerListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

}
