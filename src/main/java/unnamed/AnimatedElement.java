package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that draws one picture at a position that its animators move and scale.
 */
public class AnimatedElement extends View {

    protected Drawable drawable;
    protected float posX;
    protected float posY;
    protected float scale = 1f;

    private final List<Animator> animators = new ArrayList<>();

    public AnimatedElement(Context context, int resId) {
        super(context);
        drawable = loadDrawable(context, resId);
    }

    protected Drawable loadDrawable(Context context, int resId) {
        Drawable d = ContextCompat.getDrawable(context, resId);
        if (d != null) {
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        }
        return d;
    }

    /**
     * Moves the picture from one point to another over the duration.
     */
    protected ValueAnimator createMoveAnimator(float fromX, float toX, float fromY, float toY, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            posX = fromX + (toX - fromX) * f;
            posY = fromY + (toY - fromY) * f;
            refresh();
        });
        return animator;
    }

    /**
     * Scales the picture from one factor to another over the duration.
     */
    protected ValueAnimator createFloatAnimator(float from, float to, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            scale = (float) animation.getAnimatedValue();
            refresh();
        });
        return animator;
    }

    protected void playAnimator(ValueAnimator animator) {
        animators.add(animator);
        animator.start();
    }

    protected void playTogether(ValueAnimator first, ValueAnimator second) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(first, second);
        animators.add(set);
        set.start();
    }

    protected void cancelAnimators() {
        for (Animator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }

    protected void refresh() {
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable == null) {
            return;
        }
        canvas.save();
        canvas.translate(posX, posY);
        canvas.scale(scale, scale, drawable.getIntrinsicWidth() / 2f, drawable.getIntrinsicHeight() / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
