/*
 * Supplies the animators to play on a given view.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {
    /**
     * 获得动画集合
     */
    Animator[] createAnimators(View view);
}
