/*
 * Shows a looping hand animation that demonstrates turning on two switches, above a tip line that
 * reads "打开自动启动相关权限" with part of it colored. onCreate picks the layout, the highlight color and
 * the finger icon from the config version in ActivityRefresher, styles both switches, and queues a
 * move of this task to the front. It then calls startAnimation, and each cycle ends by posting the
 * next one on mHandler. Each listener and every delayed step run on that handler's thread.
 * onDestroy clears the queued steps and cancels the set, which ends the loop. Closing the screen
 * in any way reports the tip text through finish.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.R;
import com.test.rommatch.view.Switch;

import unnamed.ActivityRefresher;
import com.blankj.utilcode.util.SizeUtils;
import unnamed.PermissionReportUtil;
import unnamed.RomLayoutHelper;

public class PermissionOppoAutoStartGuideActivity extends AppCompatActivity {
    /**
     * Created while the activity is constructed, so its delayed steps run on the main thread.
     * onDestroy drops everything still queued on it.
     */
    private Handler mHandler = new Handler();

    private ImageView mGuideFinger;

    private Switch mSwitch1;
    private Switch mSwitch2;

    private AnimatorSet mAnimatorSet;

    /**
     * Any exception from the system call is swallowed, so a refusal leaves the task where it is.
     */
    private void bringTaskToFront(int taskId) {
        try {
            ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
            am.moveTaskToFront(taskId, 0);
        } catch (Exception e) {
        }
    }

    private TextView tipsTv1;


    /**
     * Fires the animator 200 ms after the call. The new listener is attached only at that point,
     * so the listener from the previous cycle cannot fire twice.
     */
    private void playAnim(ObjectAnimator animator, Animator.AnimatorListener listener) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // the same animator is reused on every loop, so drop the previous listener
                animator.removeAllListeners();
                animator.addListener(listener);
                animator.start();
            }
        }, 200);
    }

    /**
     * One cycle runs like this: the finger glides in for 600 ms and the first switch turns on.
     * After 200 ms the finger slides down for 500 ms and the second switch turns on. One second
     * later the finger hides and both switches reset. One second after that the next cycle starts,
     * so a full cycle lasts about 3300 ms.
     */
    private void startAnimation() {
        // Clears the offsets the previous cycle left behind. The slide-down leaves translationY at
        // 50 dp.
        mGuideFinger.setTranslationX(0);
        mGuideFinger.setTranslationY(0);
        // The set and its listener are built on the first call only and reused by every later
        // cycle.
        if (mAnimatorSet == null) {
            mAnimatorSet = new AnimatorSet();
            mAnimatorSet.setInterpolator(new LinearInterpolator());

            // Together with the next animator, this moves the finger from 100 dp left of and 10 dp
            // below its layout position back to that position, linearly, over 600 ms.
            ObjectAnimator translateY = ObjectAnimator.ofFloat(mGuideFinger, "translationY", SizeUtils.dp2px(10),
                    0);
            translateY.setDuration(600);

            ObjectAnimator renslateX = ObjectAnimator.ofFloat(mGuideFinger, "translationX", -SizeUtils.dp2px(100), 0);
            renslateX.setDuration(600);

            final ObjectAnimator slideBackAnimator = ObjectAnimator.ofFloat(mGuideFinger, "translationY", 0, SizeUtils.dp2px(50));
            slideBackAnimator.setDuration(500);

            mAnimatorSet.play(translateY).with(renslateX);
            mAnimatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mGuideFinger.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The first switch turns on as soon as the finger arrives. The slide toward
                    // the second switch starts 200 ms later.
                    mSwitch1.setChecked(true);
                    playAnim(slideBackAnimator, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // the slide-down is not cancelled at destroy; once it ends there, no
                            // step is queued
                            if (isDestroyed()) {
                                return;
                            }
                            mSwitch2.setChecked(true);

                            // Hiding at +1000 ms and restarting at +2000 ms leaves the empty
                            // screen visible for one second. onAnimationStart shows the finger
                            // again when the set restarts.
                            final Runnable hideRunnable = () -> {
                                mGuideFinger.setVisibility(View.GONE);
                                mSwitch1.setChecked(false);
                                mSwitch2.setChecked(false);
                            };

                            mHandler.postDelayed(hideRunnable, 1000);
                            mHandler.postDelayed(() -> startAnimation(), 2000);
                        }
                    });
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        mAnimatorSet.start();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller whose context is not an Activity start this screen.
     */
    public static void startPermissionGuideActivity(Context context) {
        Intent intent = new Intent(context, PermissionOppoAutoStartGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        // Reports the tip text before closing. tipsTv1 is assigned in onCreate.
        PermissionReportUtil.reportGuideTips(tipsTv1.getText());
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(RomLayoutHelper.getAutoStartGuideLayout(ActivityRefresher.getInstance().getConfigVersion()));
        final int taskId = getTaskId();
        // The task id is read now and used 500 ms later to bring this task to the front.
        mHandler.postDelayed(() -> bringTaskToFront(taskId), 500);

        tipsTv1 = findViewById(R.id.tips_tv1);
        SpannableString spanString = new SpannableString("打开自动启动相关权限");
        // Colors the characters at indexes 2 to 5, because the end index 6 is exclusive.
        spanString.setSpan(new ForegroundColorSpan(RomLayoutHelper.getHighlightColor(ActivityRefresher.getInstance().getConfigVersion())), 2, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tipsTv1.setText(spanString);

        mGuideFinger = findViewById(R.id.guide_finger);
        mGuideFinger.setImageResource(RomLayoutHelper.getFingerIcon(ActivityRefresher.getInstance().getConfigVersion()));

        // mSwitch1 is bound to switch_btn_2 and mSwitch2 to switch_btn_3. Both get the same four
        // colors.
        mSwitch1 = findViewById(R.id.switch_btn_2);
        mSwitch1.setColors(Color.parseColor("#80CFF5"),
                Color.parseColor("#00ACFF"),
                Color.parseColor("#ffffff"),
                Color.parseColor("#ffffff"));

        mSwitch2 = findViewById(R.id.switch_btn_3);
        mSwitch2.setColors(Color.parseColor("#80CFF5"),
                Color.parseColor("#00ACFF"),
                Color.parseColor("#ffffff"),
                Color.parseColor("#ffffff"));

        startAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all pending callbacks stops a queued restart or hide step from touching the
        // views after destroy.
        mHandler.removeCallbacksAndMessages(null);
        if (mAnimatorSet != null) {
            // The listener is removed before cancelling. cancel() delivers onAnimationEnd, which
            // would otherwise turn on the first switch and queue the slide-down.
            mAnimatorSet.removeAllListeners();
            mAnimatorSet.cancel();
        }
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        // Closes the screen, which also reports the tip text, and then records the click for the
        // analytics SDK.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
