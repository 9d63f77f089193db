package unnamed;

import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility methods for Transitions.
 */
public class TransitionUtils {

    /**
     * This utility class is not constructable.
     *
     */
    private TransitionUtils() { }

    /**
     * Search {@link TransitionSet} for a child {@link Transition} of a given type.
     *
     * @param transitionSet Set to search
     * @param type Class of Transition to match
     * @return First matching child or null
     */
    @Nullable
    public static Transition findTransition(
            @NonNull TransitionSet transitionSet,
            @NonNull Class<? extends Transition> type) {
        for (int i = 0; i < transitionSet.getTransitionCount(); i++) {
            Transition child = transitionSet.getTransitionAt(i);
            if (child.getClass() == type) {
                return child;
            } else if (child instanceof TransitionSet) {
                child = findTransition((TransitionSet) child, type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Search {@link TransitionSet} for a child {@link Transition} of a given type that
     * matches a target.
     *
     * @param transitionSet Set to search
     * @param type Class of Transition to match
     * @return First matching child or null
     */
    @Nullable
    public static Transition findTransitionForTarget(
            @NonNull TransitionSet transitionSet,
            @NonNull Class<? extends Transition> type,
            @IdRes int target) {
        for (int i = 0; i < transitionSet.getTransitionCount(); i++) {
            Transition child = transitionSet.getTransitionAt(i);
            if (child.getClass() == type && child.getTargetIds().contains(target)) {
                return child;
            } else if (child instanceof TransitionSet) {
                child = findTransitionForTarget((TransitionSet) child, type, target);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Sequence through parent views, setting each clipChildren property back to the matching
     * @clipState.
     *
     *
     */
    public static void restoreClipChildren(@NonNull View view, List<Boolean> clipState) {
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setClipChildren(clipState.remove(0));
        }
        ViewParent parent = view.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            restoreClipChildren((ViewGroup) parent, clipState);
        }
    }

    /**
     * Sequence through a View and its parents up to the decor view,
     * setting the clipChildren property on each to the @clipChildren
     * boolean argument and returning a List of the previous property values.
     *
     */
    public static List<Boolean> disableClipChildren(@NonNull View view, boolean clipChildren) {
        return collectClipChildren(view, clipChildren, new ArrayList<>());
    }

    private static List<Boolean> collectClipChildren(
            @NonNull View view, boolean clipChildren, List<Boolean> clipState) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            clipState.add(viewGroup.getClipChildren());
            viewGroup.setClipChildren(clipChildren);
        }
        ViewParent parent = view.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            collectClipChildren((ViewGroup) parent, clipChildren, clipState);
        }
        return clipState;
    }

    /**
     * A TransitionListener that does nothing.
     */
    public static class EmptyTransitionListener implements Transition.TransitionListener {
        @Override
        public void onTransitionStart(Transition transition) { }
        @Override
        public void onTransitionEnd(Transition transition) { }
        @Override
        public void onTransitionCancel(Transition transition) { }
        @Override
        public void onTransitionPause(Transition transition) { }
        @Override
        public void onTransitionResume(Transition transition) { }
    }
}
