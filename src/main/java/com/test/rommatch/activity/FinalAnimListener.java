/*
 * Ends one pass of the finger guide. It is attached to the sideways move-out animator, the last
 * step of the chain that GuideSetListener starts. It reaches the activity and the shared animators
 * by walking back through the listener links to GuideSetListener. All of its later work is posted
 * on the activity's mHandler, so onDestroy clearing that handler drops anything still pending.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public class FinalAnimListener extends AnimatorListenerAdapter {
    /**
     * Link back up the chain: every activity or animator lookup here goes through switch3Listener,
     * switch2Listener and guideSetListener from this field.
     */
    public final Switch4AnimListener switch4Listener;

    public FinalAnimListener(Switch4AnimListener switch4Listener) {
        super();
        this.switch4Listener = switch4Listener;
    }

    // Puts the switches back to their starting state and hides the finger
    private void resetGuide() {
        this.switch4Listener.switch3Listener.switch2Listener.guideSetListener.activity.mSwitch1.setChecked(true);
        this.switch4Listener.switch3Listener.switch2Listener.guideSetListener.activity.mSwitch2.setChecked(false);
        this.switch4Listener.switch3Listener.switch2Listener.guideSetListener.activity.mSwitch3.setChecked(false);
        this.switch4Listener.switch3Listener.switch2Listener.guideSetListener.activity.mSwitch4.setChecked(false);
        this.switch4Listener.switch3Listener.switch2Listener.guideSetListener.activity.mGuideFinger.setVisibility(View.GONE);
    }

    // Queues the entry animators on the set again for the next loop
    private void playWith(ObjectAnimator objectAnimator1, ObjectAnimator objectAnimator2) {
        this.switch4Listener.switch3Listener.switch2Listener.guideSetListener.activity.mAnimatorSet.play(objectAnimator1).with(objectAnimator2);
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animation) {
        Switch4AnimListener listener = this.switch4Listener;
        PermissionHwGuideActivity activity = listener.switch3Listener.switch2Listener.guideSetListener.activity;
        // The reset runs 1000 ms after the move-out ends. The entry pair is registered on the set
        // 3000 ms after the end, which is 2000 ms after the reset.
        activity.mHandler.postDelayed(() -> this.resetGuide(), 1000L);

        PermissionHwGuideActivity ownerActivity = this.switch4Listener.switch3Listener.switch2Listener.guideSetListener.activity;
        ObjectAnimator objectAnimator1 = this.switch4Listener.switch3Listener.switch2Listener.guideSetListener.enterYAnimator;
        ObjectAnimator objectAnimator2 = this.switch4Listener.switch3Listener.switch2Listener.guideSetListener.enterXAnimator;

        ownerActivity.mHandler.postDelayed(() -> this.playWith(objectAnimator1, objectAnimator2), 3000L);
    }
}
