/*
 * Second step of the guide chain: when the finger's first downward move ends, switch 2 is turned
 * on. The next move then starts after playAnim's 200 ms delay, with a Switch3AnimListener that
 * keeps a link back to this listener.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

public class Switch2AnimListener extends AnimatorListenerAdapter {
    public final GuideSetListener guideSetListener;

    public Switch2AnimListener(GuideSetListener guideSetListener) {
        super();
        this.guideSetListener = guideSetListener;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animation) {
        this.guideSetListener.activity.mSwitch2.setChecked(true);
        GuideSetListener setListener = this.guideSetListener;
        PermissionHwGuideActivity activity = setListener.activity;
        ObjectAnimator animator = setListener.switch3Animator;
        Switch3AnimListener nextListener = new Switch3AnimListener(this);
        activity.playAnim(animator, nextListener);
    }
}
