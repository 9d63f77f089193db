/*
 * Listens to the activity's entry AnimatorSet and carries the seven finger animators, so each
 * later listener in the chain can reach them. When the set starts, the finger is shown. When it
 * ends, switch 1 is turned off and the first downward move starts through playAnim with a
 * Switch2AnimListener. Each step then starts the next one, through Switch3, Switch4 and
 * FinalAnimListener.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;

public class GuideSetListener implements Animator.AnimatorListener {
    public final PermissionHwGuideActivity activity;
    public final ObjectAnimator switch2Animator;
    public final ObjectAnimator switch3Animator;
    public final ObjectAnimator switch4Animator;
    public final ObjectAnimator moveDownAnimator;
    public final ObjectAnimator moveOutAnimator;
    public final ObjectAnimator enterYAnimator;
    public final ObjectAnimator enterXAnimator;

    public GuideSetListener(PermissionHwGuideActivity activity, ObjectAnimator switch2Animator, ObjectAnimator switch3Animator, ObjectAnimator switch4Animator, ObjectAnimator moveDownAnimator, ObjectAnimator moveOutAnimator, ObjectAnimator enterYAnimator, ObjectAnimator enterXAnimator) {

        this.activity = activity;
        this.switch2Animator = switch2Animator;
        this.switch3Animator = switch3Animator;
        this.switch4Animator = switch4Animator;
        this.moveDownAnimator = moveDownAnimator;
        this.moveOutAnimator = moveOutAnimator;
        this.enterYAnimator = enterYAnimator;
        this.enterXAnimator = enterXAnimator;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Log.e("PermissionHwGuideAct", "onAnimationEnd: mAnimatorSet");

        // Only switch 1 is turned off here; the Switch2, Switch3 and Switch4 listeners each turn
        // one later switch on as their own move ends.
        this.activity.mSwitch1.setChecked(false);
        this.activity.playAnim(this.switch2Animator, new Switch2AnimListener(this));
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        // Runs each time the set starts, undoing the GONE that FinalAnimListener's reset sets on
        // the finger.
        this.activity.mGuideFinger.setVisibility(View.VISIBLE);
        Log.e("PermissionHwGuideAct", "onAnimationStart: mAnimatorSet");
    }
}
