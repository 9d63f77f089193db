/*
 * Shows a guide screen with tips to switch this app's toggle off and turn three permissions on,
 * while a finger image moves over four switches. onCreate fills in the tip texts, app name, icon
 * and switch colors for the configured layout version, then startAnimation plays the entry pair.
 * From there the listener chain flips the switches by writing to the package-visible fields here,
 * and starts each next move through playAnim. onDestroy clears the handler and the animators so no
 * step runs after the screen is gone.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.R;
import com.test.rommatch.view.Switch;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRefresher;
import com.blankj.utilcode.util.SizeUtils;
import unnamed.PermissionReportUtil;
import unnamed.RomLayoutHelper;
import unnamed.AppContext2;

public class PermissionHwGuideActivity extends AppCompatActivity {

    /**
     * Holds all seven ObjectAnimators built in startAnimation so removeAnimList can strip and
     * cancel them; the set itself is kept in mAnimatorSet.
     */
    private List<ObjectAnimator> animatorList = new ArrayList<>(10);
    /**
     * Built while the activity is constructed, so it is bound to the main looper; playAnim and
     * FinalAnimListener post their steps here.
     */
    Handler mHandler = new Handler();
    /**
     * Fields without private are read and written by the listener classes in this package.
     */
    ImageView mGuideFinger;
    Switch mSwitch1;
    Switch mSwitch2;
    Switch mSwitch3;
    Switch mSwitch4;
    private TextView tipsTv1;
    private TextView tipsTv2;
    AnimatorSet mAnimatorSet;

    /**
     * Every chain step goes through here. The listener is added and the animator started only
     * after a 200 ms post, so onDestroy's removeCallbacksAndMessages also drops a step that has
     * not started yet.
     */
    final void playAnim(final ObjectAnimator objectAnimator, final Animator.AnimatorListener animatorListener) {
        //延迟
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                objectAnimator.addListener(animatorListener);
                objectAnimator.start();
            }
        }, 200);
    }

    private void removeAnimList() {
        // Listeners are removed before cancel because cancelling a running animator reports
        // onAnimationEnd to its listeners, and here that would start the next chain step.
        if (mAnimatorSet != null) {
            mAnimatorSet.removeAllListeners();
            mAnimatorSet.cancel();
            Log.e("PermissionHwGuideAct", "mAnimatorSet: destroy");
        }
        if (!animatorList.isEmpty()) {
            for (ObjectAnimator objectAnimator : animatorList) {
                objectAnimator.removeAllListeners();
                objectAnimator.cancel();
            }
            animatorList.clear();
            Log.e("PermissionHwGuideAct", "animatorList: destroy");
        }
    }

    private void startAnimation() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        mGuideFinger.setTranslationX(0);
        mGuideFinger.setTranslationY(0);
        // The set and its seven animators are built only once; a later call restarts the same set
        // with the same GuideSetListener.
        if (null == mAnimatorSet) {
            mAnimatorSet = new AnimatorSet();
            mAnimatorSet.setInterpolator(new LinearInterpolator());

            // Entry pair: over 600 ms the finger slides from 100 dp left and 10 dp down to its
            // resting spot, with the set's linear interpolator.
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(mGuideFinger, "translationY", SizeUtils.dp2px(10), 0f);
            objectAnimator1.setDuration(600);
            animatorList.add(objectAnimator1);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(mGuideFinger, "translationX", -SizeUtils.dp2px(100), 0f);
            objectAnimator2.setDuration(600);
            animatorList.add(objectAnimator2);

            // Each step starts from fixed values, not from where the last one stopped. This one
            // ends at 102 dp but the next begins at 138 dp, a 36 dp jump; likewise 142 to 182 and
            // 187 to 227 are 40 dp jumps.
            ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(mGuideFinger, "translationY", 0f, SizeUtils.dp2px(102));
            objectAnimator3.setDuration(1000);
            animatorList.add(objectAnimator3);
            ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(mGuideFinger, "translationY", SizeUtils.dp2px(138), SizeUtils.dp2px(142));
            objectAnimator4.setDuration(500);
            animatorList.add(objectAnimator4);
            ObjectAnimator objectAnimator5 = ObjectAnimator.ofFloat(mGuideFinger, "translationY", SizeUtils.dp2px(182), SizeUtils.dp2px(187));
            objectAnimator5.setDuration(500);
            animatorList.add(objectAnimator5);
            ObjectAnimator objectAnimator6 = ObjectAnimator.ofFloat(mGuideFinger, "translationY", SizeUtils.dp2px(227), SizeUtils.dp2px(254));
            objectAnimator6.setDuration(500);
            animatorList.add(objectAnimator6);
            // Runs beside the 227 to 254 dp drop and takes the finger back to 100 dp left, the
            // same X the entry pair starts from.
            ObjectAnimator objectAnimator7 = ObjectAnimator.ofFloat(mGuideFinger, "translationX", 0, -SizeUtils.dp2px(100));
            objectAnimator7.setDuration(500);
            animatorList.add(objectAnimator7);


            mAnimatorSet.play(objectAnimator1).with(objectAnimator2);
            // GuideSetListener takes its animators by position: the third to seventh fill the
            // switch and move slots, and the first two go last as the entry pair.
            mAnimatorSet.addListener(new GuideSetListener(this, objectAnimator3, objectAnimator4, objectAnimator5, objectAnimator6, objectAnimator7, objectAnimator1, objectAnimator2));
        }
        mAnimatorSet.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending posts are dropped first, then the animators, so no chain step touches the views
        // after destroy.
        mHandler.removeCallbacksAndMessages(null);
        removeAnimList();
    }


    public static void startPermissionGuideActivity(Context context) {
        Intent intent = new Intent(context, PermissionHwGuideActivity.class);
        // NEW_TASK lets callers start this screen from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        // onClick and any other exit through finish report the guide finish before the screen
        // closes.
        PermissionReportUtil.reportGuideFinish("HW");
        super.finish();
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout here, and the highlight and switch colors below, all come from the same
        // config version read from ActivityRefresher.
        setContentView(RomLayoutHelper.getLayoutId(ActivityRefresher.getInstance().getConfigVersion()));
        String permissionApp = AppContext2.getAppName(getApplicationContext(), getPackageName());
        Drawable appDrawIcon = AppContext2.getAppIcon(getApplicationContext(), getPackageName());
        tipsTv1 = findViewById(R.id.tips_tv1);
        // Worked case for app name AB: the text is 关闭[AB]开关, i is 2 and j is 5. Version 1 colors 2
        // to 6, brackets included; other versions color 3 to 5, only AB. indexOf finds the first
        // ], so a name that contains ] ends the span early.
        String tipsStr = "关闭[" + permissionApp + "]开关";
        int i = tipsStr.indexOf("[");
        int j = tipsStr.indexOf("]");
        if (i >= 0 && j >= 0) {
            SpannableString spannableString = new SpannableString(tipsStr);
            if (ActivityRefresher.getInstance().getConfigVersion() == 1) {
                spannableString.setSpan(new ForegroundColorSpan(RomLayoutHelper.getHighlightColor(ActivityRefresher.getInstance().getConfigVersion())), i, j + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(RomLayoutHelper.getHighlightColor(ActivityRefresher.getInstance().getConfigVersion())), i + 1, j, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            tipsTv1.setText(spannableString);
        } else {
            tipsTv1.setText(tipsStr);
        }
        tipsTv2 = findViewById(R.id.tips_tv2);
        // Index 4 is the digit 3 in this text, so the span 4 to 5 marks just that digit: it is
        // colored in every version and also bold in version 1.
        SpannableString spannableString = new SpannableString("打开以下3项权限");
        if (ActivityRefresher.getInstance().getConfigVersion() == 1) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        spannableString.setSpan(new ForegroundColorSpan(RomLayoutHelper.getHighlightColor(ActivityRefresher.getInstance().getConfigVersion())), 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tipsTv2.setText(spannableString);
        TextView appNameTextView = findViewById(R.id.tv_app_name);
        ImageView appIconImageView = findViewById(R.id.iv_app_icon);
        appNameTextView.setText(permissionApp);
        appIconImageView.setImageDrawable(appDrawIcon);
        mGuideFinger = findViewById(R.id.guide_finger);
        mSwitch1 = findViewById(R.id.switch_btn_1);
        // Switch 1 starts on and the others off, the same state FinalAnimListener's reset
        // restores.
        mSwitch1.setChecked(true);
        mSwitch1.setColors(RomLayoutHelper.getSwitchColor(ActivityRefresher.getInstance().getConfigVersion(), false), RomLayoutHelper.getSwitchColor(ActivityRefresher.getInstance().getConfigVersion(), true), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
        mSwitch2 = findViewById(R.id.switch_btn_2);
        mSwitch2.setChecked(false);
        mSwitch2.setColors(RomLayoutHelper.getSwitchColor(ActivityRefresher.getInstance().getConfigVersion(), false), RomLayoutHelper.getSwitchColor(ActivityRefresher.getInstance().getConfigVersion(), true), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
        mSwitch3 = findViewById(R.id.switch_btn_3);
        mSwitch3.setChecked(false);
        mSwitch3.setColors(RomLayoutHelper.getSwitchColor(ActivityRefresher.getInstance().getConfigVersion(), false), RomLayoutHelper.getSwitchColor(ActivityRefresher.getInstance().getConfigVersion(), true), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
        mSwitch4 = findViewById(R.id.switch_btn_4);
        mSwitch4.setChecked(false);
        mSwitch4.setColors(RomLayoutHelper.getSwitchColor(ActivityRefresher.getInstance().getConfigVersion(), false), RomLayoutHelper.getSwitchColor(ActivityRefresher.getInstance().getConfigVersion(), true), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
        // Runs last so mGuideFinger and the switches are bound before any listener uses them.
        startAnimation();
    }
}
