/*
 * Third step: when the move started by Switch2AnimListener ends, switch 3 is turned on. The
 * animator stored as switch4Animator then starts after playAnim's 200 ms delay with a
 * Switch4AnimListener, which holds this one so it can walk back to GuideSetListener and the
 * activity.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

public class Switch3AnimListener extends AnimatorListenerAdapter {
    public final Switch2AnimListener switch2Listener;

    public Switch3AnimListener(Switch2AnimListener switch2Listener) {
        super();
        this.switch2Listener = switch2Listener;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animation) {
        this.switch2Listener.guideSetListener.activity.mSwitch3.setChecked(true);
        GuideSetListener setListener = this.switch2Listener.guideSetListener;
        PermissionHwGuideActivity activity = setListener.activity;
        ObjectAnimator animator = setListener.switch4Animator;
        Switch4AnimListener nextListener = new Switch4AnimListener(this);
        activity.playAnim(animator, nextListener);
    }
}
