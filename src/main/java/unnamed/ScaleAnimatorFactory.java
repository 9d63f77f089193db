package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 *  缩放动画提供器
 */
public class ScaleAnimatorFactory implements AnimatorProvider{

    private static final float DEFAULT_SCALE = 0.5f;
    private final float scale;

    public ScaleAnimatorFactory() {
        this(DEFAULT_SCALE);
    }

    public ScaleAnimatorFactory(float scale) {
        this.scale = scale;
    }

    @Override
    public Animator[] createAnimators(View view) {
        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale,
                1);
        final ObjectAnimator scaleY =
                ObjectAnimator.ofFloat(view, "scaleY", scale,
                        1);
        return new ObjectAnimator[]{scaleX, scaleY};
    }
}
