/*
 * Walks the user through numbered steps on a mock settings screen. A pulsing click marker drops to
 * each step in turn, and a ten-second countdown gates the close button. The caller passes an id.
 * The static starter turns that id into a "tips" title, and handleIntent writes the title into the
 * step-three texts. initView shows this app's name and icon in step four and posts delayCountDown
 * one second later. delayCountDown starts the countdown and the first click round. Each round
 * chains a pulse (mAnimClick) into a fade (mAnimExit), and the fade starts the next round until
 * the step counter passes 3. onDestroy cancels the timer and both animators after detaching their
 * listeners.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.R;
import com.test.rommatch.view.Switch;

import com.blankj.utilcode.util.SizeUtils;
import unnamed.PermissionReportUtil;
import unnamed.TaskFrontUtil;
import unnamed.AppContext2;

public class PermissionVivoGuideActivity extends AppCompatActivity {
    private static final String TAG = PermissionVivoGuideActivity.class.getSimpleName();
    /**
     * Runs the delayed countdown start and the bring-to-front on the main thread. onDestroy clears
     * it.
     */
    private Handler mHandler = new Handler();

    private TextView mTvPermissionTitle;
    private TextView mTvPermissionName;

    private TextView mTvAppTitle;
    private ImageView mIvAppIcon;
    private TextView mTvAppName;

    private TextView mBtnSet;

    private TextView mTvCountDown;

    private Switch mBtnSwitch;
    private View mFingerView;

    private View mClickView;
    private View mAnimationView;

    private View mDashView_1;
    private View mDashView_2;
    private View mDashView_3;
    private View mDashView_4;

    private CountDownTimer mCountDownTimer;
    private ObjectAnimator mAnimExit;
    private AnimatorSet mAnimClick;

    /**
     * Holds the index of the next click round. It goes from 0 to 4, and a value above 3 ends the
     * loop.
     */
    private int step = 0;

    private void delayCountDown() {
        startCountDown();
    }

    /**
     * A non-empty "tips" extra replaces both the step-three title and the permission label. A
     * missing or empty extra leaves the layout's own text.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            String tips = intent.getStringExtra("tips");
            if (!TextUtils.isEmpty(tips)) {
                mTvPermissionTitle.setText(String.format("第三步：点击[%s]", tips));
                mTvPermissionName.setText(tips);
            }
        }
    }

    private void initView() {
        mTvPermissionTitle = findViewById(R.id.tv_step_3);
        mTvPermissionName = findViewById(R.id.tv_permission_name);

        mTvAppTitle = findViewById(R.id.tv_step_4);
        String appName = AppContext2.getAppName(this, getPackageName());
        mTvAppTitle.setText(String.format("第四步：打开[%s]", appName));

        mTvAppName = findViewById(R.id.tv_app_name);
        mTvAppName.setText(appName);

        mIvAppIcon = findViewById(R.id.iv_app_icon);
        Drawable appIcon = AppContext2.getAppIcon(this, getPackageName());
        mIvAppIcon.setImageDrawable(appIcon);

        mBtnSwitch = findViewById(R.id.switch_btn);
        mBtnSwitch.setColors(
                Color.parseColor("#cac9c9"),
                Color.parseColor("#00acff"),
                Color.parseColor("#ffffff"),
                Color.parseColor("#ffffff"));
        // The switch only illustrates the target state, so it is checked from the start.
        mBtnSwitch.setChecked(true);

        mBtnSet = findViewById(R.id.btn_set);
        mBtnSet.setOnClickListener(this::onClick);

        mTvCountDown = findViewById(R.id.tv_count_down);
        // The countdown label stays disabled, so it cannot be clicked, until the timer's onFinish
        // enables it.
        mTvCountDown.setEnabled(false);
        mTvCountDown.setOnClickListener(this::onClick);

        mDashView_1 = findViewById(R.id.dash_step_1);
        mDashView_2 = findViewById(R.id.dash_step_2);
        mDashView_3 = findViewById(R.id.dash_step_3);
        mDashView_4 = findViewById(R.id.dash_step_4);

        mAnimationView = findViewById(R.id.animation_view);
        mFingerView = findViewById(R.id.guide_finger);

        mClickView = findViewById(R.id.click_view);

        // The countdown and the click animation start together one second after the views are set
        // up.
        mHandler.postDelayed(this::delayCountDown, 1000);
    }


    private void bringTaskToFront(int taskId) {
        try {
            ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
            am.moveTaskToFront(taskId, 0);
        } catch (Exception e) {
        }
    }

    /**
     * Steps 1 to 3 move the marker 130, 250 or 360 dp down and show only the matching dashed
     * outline. Step 0 and any other value leave the marker and the outlines as they are.
     */
    private void movePosition(int currentStep) {
        switch (currentStep) {
            case 1:
                mAnimationView.setTranslationY(SizeUtils.dp2px(130));
                mDashView_1.setVisibility(View.INVISIBLE);
                mDashView_2.setVisibility(View.VISIBLE);
                mDashView_3.setVisibility(View.INVISIBLE);
                mDashView_4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mAnimationView.setTranslationY(SizeUtils.dp2px(250));
                mDashView_1.setVisibility(View.INVISIBLE);
                mDashView_2.setVisibility(View.INVISIBLE);
                mDashView_3.setVisibility(View.VISIBLE);
                mDashView_4.setVisibility(View.INVISIBLE);
                break;
            case 3:
                mAnimationView.setTranslationY(SizeUtils.dp2px(360));
                mDashView_1.setVisibility(View.INVISIBLE);
                mDashView_2.setVisibility(View.INVISIBLE);
                mDashView_3.setVisibility(View.INVISIBLE);
                mDashView_4.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Plays one round: it places the marker for the current step, resets the views the last round
     * faded, and starts the pulse, whose end chains into startExitAnimation.
     */
    private void startClickAnimation() {
        // Reached after the four rounds for steps 0 to 3. Both animators are cancelled and the
        // views restored to full opacity, so the marker stays visible at step three's position.
        if (step > 3) {
            if (mAnimClick != null) {
                mAnimClick.cancel();
            }
            if (mAnimExit != null) {
                mAnimExit.cancel();
            }
            mClickView.setAlpha(1);
            mClickView.setScaleX(1);
            mClickView.setScaleY(1);
            mAnimationView.setAlpha(1);
            return;
        }

        // The current value positions this round, and the counter moves ahead. For example, step 2
        // moves the marker to 250 dp, and the next round sees 3.
        int tempStep = step;
        step++;

        movePosition(tempStep);

        mClickView.setAlpha(1);
        mClickView.setScaleX(1);
        mClickView.setScaleY(1);
        mAnimationView.setAlpha(1);


        // Built on the first round only and reused afterwards.
        if (mAnimClick == null) {
            mAnimClick = new AnimatorSet();
            mAnimClick.setInterpolator(new AccelerateInterpolator());
            // The set's duration applies to each child. Each child repeats once from the start, so
            // the pulse grows to three times its size and fades twice over about 2000 ms.
            mAnimClick.setDuration(1000);

            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mClickView, "scaleX", 1, 3);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleXAnimator.setRepeatCount(1);

            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mClickView, "scaleY", 1, 3);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setRepeatCount(1);

            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mClickView, "alpha", 1, 0);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnimator.setRepeatCount(1);

            mAnimClick.play(scaleXAnimator).with(scaleYAnimator).with(alphaAnimator);
            mAnimClick.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The fade of the whole marker follows each pulse.
                    startExitAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }

        mAnimClick.start();
    }

    private void startCountDown() {
        if (mCountDownTimer == null) {
            // Counts down 10 seconds with a tick every 500 ms.
            mCountDownTimer = new CountDownTimer(10000, 500) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Half-second ticks divided by two give whole seconds rounded down. For
                    // example, 9700 ms left gives 19 ticks, which shows 9.
                    int count = (int) (millisUntilFinished / 500);
                    mTvCountDown.setText(String.valueOf(count / 2));
                }

                @Override
                public void onFinish() {
                    // From here the label acts as the close button.
                    mTvCountDown.setEnabled(true);
                    mTvCountDown.setText("我知道了");
                }
            };
        }
        mCountDownTimer.start();

        // The first click round starts with the countdown.
        startClickAnimation();
    }

    /**
     * Fades the marker out over 500 ms and then starts the next round. startClickAnimation
     * restores the alpha to 1.
     */
    private void startExitAnimation() {
        if (mAnimExit == null) {
            mAnimExit = ObjectAnimator.ofFloat(mAnimationView, "alpha", 1.0f, 0f);
            mAnimExit.setInterpolator(new LinearInterpolator());
            mAnimExit.setDuration(500);

            mAnimExit.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    startClickAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        mAnimExit.start();
    }

    /**
     * Ids 1, 32, 3 and 100 map to a label. Any other id leaves the title empty, so handleIntent
     * keeps the layout's default text.
     */
    public static void startPermissionVivoGuideActivity(int id, Context context) {

        String title = "";
        switch (id) {
            case 1:
                title = "悬浮窗";
                break;
            case 32:
                title = "锁屏显示";
                break;
            case 3:
                title = "自启动";
                break;
            case 100:
                title = "后台弹出界面";
                break;
            default:
                break;
        }

        final Intent intent = new Intent(context, PermissionVivoGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("id", id);
        intent.putExtra("tips", title);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        // Reports the shown permission label, with true, before closing.
        PermissionReportUtil.reportVivoGuide(mTvPermissionName.getText(), true);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_vivo_guide);

        // The delayed bring-to-front happens only on vivo.
        if (TaskFrontUtil.isVivo()) {
            // The task id is read now and used 500 ms later to bring this task to the front.
            final int taskId = getTaskId();
            mHandler.postDelayed(() -> bringTaskToFront(taskId), 500);
        }

        // The views must be found before handleIntent writes the tips into them.
        initView();

        handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a still-pending delayCountDown or bring-to-front, so neither runs after destroy.
        mHandler.removeCallbacksAndMessages(null);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mAnimClick != null) {
            // The listeners are removed before cancelling. cancel() delivers onAnimationEnd, which
            // would otherwise start the fade or the next round.
            mAnimClick.removeAllListeners();
            mAnimClick.cancel();
            mAnimClick = null;
        }
        if (mAnimExit != null) {
            mAnimExit.removeAllListeners();
            mAnimExit.cancel();
            mAnimExit = null;
        }
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        // Shared by the set button and the countdown label. It closes the screen, which also
        // reports the label, and then records the click for analytics.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
