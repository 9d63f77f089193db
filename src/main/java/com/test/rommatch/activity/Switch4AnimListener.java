/*
 * Fourth step: when its move ends, switch 4 is turned on and the two closing moves are posted. The
 * downward one gets a listener that does nothing, and the sideways one gets FinalAnimListener.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

public class Switch4AnimListener extends AnimatorListenerAdapter {
    public final Switch3AnimListener switch3Listener;

    public Switch4AnimListener(Switch3AnimListener switch3Listener) {
        super();
        this.switch3Listener = switch3Listener;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animation) {
        PermissionHwGuideActivity activity = this.switch3Listener.switch2Listener.guideSetListener.activity;
        activity.mSwitch4.setChecked(true);
        GuideSetListener setListener = this.switch3Listener.switch2Listener.guideSetListener;
        PermissionHwGuideActivity guideActivity = setListener.activity;
        ObjectAnimator animator = setListener.moveDownAnimator;
        NoOpAnimListener noOpListener = new NoOpAnimListener(this);
        guideActivity.playAnim(animator, noOpListener);
        // Both go through separate 200 ms posts, so the two 500 ms moves run together; only the
        // sideways move's end drives the reset and the next pass.
        guideActivity.playAnim(setListener.moveOutAnimator, new FinalAnimListener(this));
    }
}
