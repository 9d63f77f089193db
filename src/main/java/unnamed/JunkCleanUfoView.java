package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.lorvaria.cleaner.R;

public class JunkCleanUfoView extends AnimatedElement {

    private Drawable ufoIcon;
    private boolean ufoArrived = false;

    public JunkCleanUfoView(Context context, int resId) {
        super(context, resId);
        ufoIcon = loadDrawable(context, R.mipmap.junk_clean_result_ufo_light);
    }

    public void playEnterAnimation(int parentW, int parentH) {
        ValueAnimator ufoEnterAnimator = createMoveAnimator(-drawable.getIntrinsicWidth(),
                (parentW - drawable.getIntrinsicWidth()) / 2, parentH, (parentH - drawable.getIntrinsicHeight()) / 2.3f, 1000);
        ufoEnterAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ufoArrived = true;
            }
        });
        playAnimator(ufoEnterAnimator);
    }

    public void playExitAnimation(int parentW, int parentH) {
        cancelAnimators();
        int parentxCenter = parentW / 2;
        ValueAnimator ufoExitAnimator = createMoveAnimator(parentxCenter - drawable.getIntrinsicWidth() / 2,
                parentxCenter - drawable.getIntrinsicWidth() / 2, (parentH - drawable.getIntrinsicHeight()) / 2.3f, -drawable.getIntrinsicHeight(), 300);
        playTogether(ufoExitAnimator, createFloatAnimator(1f, 0.75f, 300));
        refresh();
        ufoArrived = false;
    }

    @Override
    public void draw(Canvas canvas) {
        //飞碟到达后绘制光效
        if(ufoArrived && ufoIcon != null){
            canvas.save();
            canvas.translate(posX - ufoIcon.getIntrinsicWidth() / 2 + drawable.getIntrinsicWidth() / 2,
                    posY + drawable.getIntrinsicHeight() / 1.2f);
            ufoIcon.draw(canvas);
            canvas.restore();
        }
        super.draw(canvas);
    }
}
