package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.Transition;

/**
 * Transition listeners with empty defaults.
 */
public class TransitionCompat {

    /** Listens only for the end of a transition. */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public abstract static class TransitionEndListener implements Transition.TransitionListener {
        @Override
        public void onTransitionStart(Transition transition) {
        }

        @Override
        public void onTransitionCancel(Transition transition) {
        }

        @Override
        public void onTransitionPause(Transition transition) {
        }

        @Override
        public void onTransitionResume(Transition transition) {
        }
    }
}
