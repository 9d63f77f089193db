/*
 * Shows a permission guide screen: a looping animation moves a finger image to a switch or radio
 * button and marks it on, under a tip naming the setting to change. The static
 * startPermissionGuideActivity(int, Context) turns a permission type into tip text, then either
 * routes to a vendor guide activity or launches this one with the tip as the "tips" extra. The
 * static flags isAccessbility and isUsedRadio are set by the launchers and read later by onCreate,
 * handleIntent and finish. onCreate fills the views, applies the tip through handleIntent and
 * calls startAnimation, which reschedules itself through mHandler until onDestroy stops
 * everything.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.R;
import com.test.rommatch.view.Switch;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRefresher;
import com.blankj.utilcode.util.SizeUtils;
import unnamed.PermissionHelper2;
import unnamed.PermissionReportUtil;
import unnamed.RomLayoutHelper;
import unnamed.TaskFrontUtil;
import unnamed.AppContext2;
import unnamed.VivoRomUtils;

public class PermissionGuideActivity extends AppCompatActivity {

    private TextView mTvTitle;
    private TextView tipsTv1;
    private ImageView mGuideFinger;
    private Switch mSwitch;
    private Group mGroup;
    /**
     * Static, so a launcher sets it before the new instance's onCreate reads it; true shows
     * mGroup, skips the "允许" highlight and makes finish report the accessibility guide.
     */
    private static boolean isAccessbility = false;
    /**
     * Static; true only after a type 2 launch when TaskFrontUtil.isOppo() holds, and then the
     * radio button replaces the switch.
     */
    private static boolean isUsedRadio = false;
    private TextView mRadio;
    /**
     * Built once in startAnimation; plays the finger's three-step path and, at its end, marks the
     * control checked and schedules the next loop.
     */
    private AnimatorSet mAnimatorSet;
    /**
     * Scrolls mScrollView from 30dp to 84dp alongside the finger animation.
     */
    private ValueAnimator mValueAnimator;
    private NestedScrollView mScrollView;
    /**
     * Runs the delayed task-to-front call and each loop restart; onDestroy clears its queue.
     */
    private Handler mHandler = new Handler();
    /**
     * Holds the finger ObjectAnimators so onDestroy can cancel them and drop their listeners.
     */
    private List<ObjectAnimator> objectAnimatorList = new ArrayList<>(10);

    /**
     * Asks ActivityManager to bring the given task to the front; any exception is swallowed, so
     * the guide stays up even if the call is refused.
     */
    private void bringTaskToFront(int poiId) {
        try {
            ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            mActivityManager.moveTaskToFront(poiId, 0);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is chosen by the config version, which also picks the switch and highlight
        // colours used below.
        setContentView(RomLayoutHelper.getGuideLayout(ActivityRefresher.getInstance().getConfigVersion()));
        if (TaskFrontUtil.isOppo()) {
            int taskId = this.getTaskId();
            // The task id is read now; 500 ms later this activity's task is moved to the front,
            // only when TaskFrontUtil.isOppo() is true.
            mHandler.postDelayed(() -> bringTaskToFront(taskId), 500);
        }
        String appName = AppContext2.getAppName(getApplicationContext(), getPackageName());
        Drawable drawable = AppContext2.getAppIcon(getApplicationContext(), getPackageName());
        mRadio = findViewById(R.id.radio_btn);
        mGroup = findViewById(R.id.group);
        mTvTitle = findViewById(R.id.tv_title);
        if (mTvTitle != null)
            mTvTitle.setText("开启权限");
        tipsTv1 = findViewById(R.id.tips_tv1);
        TextView tipsTv2 = findViewById(R.id.app_name_tv);
        ImageView appIconIv = findViewById(R.id.app_icon_iv);
        // Default tip built from the app name; handleIntent replaces it when a non-empty "tips"
        // extra is given.
        tipsTv1.setText("进入[更多已下载的服务]-[" + appName + "]，开启服务");

        tipsTv2.setText(appName);
        appIconIv.setImageDrawable(drawable);
        mScrollView = findViewById(R.id.scroll_view);
        mGuideFinger = findViewById(R.id.guide_finger);
        mSwitch = findViewById(R.id.switch_btn);
        // Off and on colours come from the config version; the last two arguments are both white.
        mSwitch.setColors(
                RomLayoutHelper.getSwitchColor(ActivityRefresher.getInstance().getConfigVersion(), false),
                RomLayoutHelper.getSwitchColor(ActivityRefresher.getInstance().getConfigVersion(), true), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
        handleIntent(getIntent());
        startAnimation();
        // Reads the static flags left by whichever launcher started this instance.
        if (isAccessbility) {
            mGroup.setVisibility(View.VISIBLE);
        } else {
            mGroup.setVisibility(View.GONE);
        }
        if (isUsedRadio) {
            mSwitch.setVisibility(View.GONE);
            mRadio.setVisibility(View.VISIBLE);
        } else {
            mSwitch.setVisibility(View.VISIBLE);
            mRadio.setVisibility(View.GONE);
        }
    }

    /**
     * Colours the tips extra from the first "[" through the first "]" inclusive; for "找到[悬浮窗]并打开"
     * that is indices 2 to 7, covering "[悬浮窗]". Tips without both brackets are shown uncoloured,
     * and a null intent or empty extra keeps the default tip.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            String tips = intent.getStringExtra("tips");
            if (!TextUtils.isEmpty(tips)) {
                int index1 = tips.indexOf("[");
                int index2 = tips.indexOf("]");
                if (index1 >= 0 && index2 >= 0) {
                    SpannableString sp = new SpannableString(tips);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(RomLayoutHelper.getHighlightColor(ActivityRefresher.getInstance().getConfigVersion()));
                    sp.setSpan(foregroundColorSpan, index1, index2 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    if (!isAccessbility) {
                        if (TaskFrontUtil.usesAllowButton() && tips.endsWith("允许")) {
                            // 高亮末尾的“允许”
                            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(RomLayoutHelper.getHighlightColor(ActivityRefresher.getInstance().getConfigVersion()));
                            // Colours the last two characters of the tips when they end in the
                            // two-character "允许". Only tips built with the allow-button wording
                            // satisfy this, such as "找到[锁屏显示]点击允许".
                            sp.setSpan(foregroundColorSpan2, tips.length() - 2, tips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // 高亮无障碍服务
                    int index3 = tips.indexOf("无障碍服务");
                    if (index3 >= 0) {
                        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(RomLayoutHelper.getHighlightColor(ActivityRefresher.getInstance().getConfigVersion()));
                        // The length 5 matches the five characters of "无障碍服务", so the whole phrase
                        // is coloured.
                        sp.setSpan(foregroundColorSpan2, index3, index3 + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    tipsTv1.setText(sp);
                } else {
                    tipsTv1.setText(tips);
                }
            }

        }

    }

    /**
     * Resets the finger, scroll position and control to their start state, then plays one loop.
     * The animators are built only on the first call, so later loops reuse them without stacking
     * listeners. The guard keeps a restart posted earlier from touching views once the activity is
     * finishing or destroyed.
     */
    private void startAnimation() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        mGuideFinger.setTranslationX(0);
        mGuideFinger.setTranslationY(0);
        // Starts at 30dp to match the start value of mValueAnimator.
        mScrollView.scrollTo(0, SizeUtils.dp2px(30));
        mSwitch.setChecked(false);
        {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_radiobutton_uncheck);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mRadio.setCompoundDrawables(null, null, drawable, null);
        }
        if (mValueAnimator == null) {
            // Over 700 ms the scroll goes from 30dp to 84dp, each frame calling smoothScrollTo
            // with the current value.
            mValueAnimator = ValueAnimator.ofInt(SizeUtils.dp2px(30), SizeUtils.dp2px(84));
            mValueAnimator.setInterpolator(new LinearInterpolator());
            mValueAnimator.setDuration(700);
            mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int scrollY = (int) animation.getAnimatedValue();
                    mScrollView.smoothScrollTo(0, scrollY);
                }
            });
        }
        if (mAnimatorSet == null) {
            mAnimatorSet = new AnimatorSet();
            mAnimatorSet.setInterpolator(new LinearInterpolator());
            // Finger path: up 54dp in 500 ms, then right 100dp in 500 ms while returning down to 0
            // in 800 ms, so one pass lasts 1300 ms.
            ObjectAnimator moveY1 = ObjectAnimator.ofFloat(mGuideFinger, "translationY", 0, -SizeUtils.dp2px(54));
            moveY1.setDuration(500);
            objectAnimatorList.add(moveY1);
            ObjectAnimator moveX = ObjectAnimator.ofFloat(mGuideFinger, "translationX", 0, SizeUtils.dp2px(100));
            objectAnimatorList.add(moveX);
            moveX.setDuration(500);
            ObjectAnimator moveY2 = ObjectAnimator.ofFloat(mGuideFinger, "translationY", -SizeUtils.dp2px(54), SizeUtils.dp2px(0));
            moveY2.setDuration(800);
            objectAnimatorList.add(moveY2);
            mAnimatorSet.play(moveX).with(moveY2).after(moveY1);
            mAnimatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Once the finger reaches the control, the switch is shown on and the radio
                    // icon is swapped to checked; the next loop begins 1000 ms later.
                    mSwitch.setChecked(true);
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_radiobutton_check);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mRadio.setCompoundDrawables(null, null, drawable, null);
                    mHandler.postDelayed(() -> restartAnimation(), 1000);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        // Both animators start together, so the 700 ms scroll ends while the finger is still
        // moving.
        mAnimatorSet.start();
        mValueAnimator.start();
    }

    private void restartAnimation() {
        startAnimation();
    }

    @Override
    public void finish() {
        // Reports before closing: the accessibility guide when isAccessbility is set, otherwise
        // the current tip text, which may carry the colour spans from handleIntent.
        if (isAccessbility) {
            PermissionReportUtil.reportAccessibilityGuide(true);
        } else {
            PermissionReportUtil.reportGuideTips(tipsTv1.getText());
        }
        super.finish();

    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Maps a permission type to tip text, with wording varied by the TaskFrontUtil checks. Types
     * 1, 2, 3, 31, 32 and 100 are handled; any other type leaves tips empty, so nothing is
     * launched. isUsedRadio is reset to false first, so only a type 2 launch under
     * TaskFrontUtil.isOppo() turns the radio button on.
     */
    public static void startPermissionGuideActivity(int type, Context context) {
        isUsedRadio = false;
        String tips = "";
        switch (type) {
            case 1:
                if (TaskFrontUtil.isOppo()) {
                    tips = String.format("找到[%s]打开悬浮窗", AppContext2.getAppName(ActivityRefresher.getInstance().getContext(), ActivityRefresher.getInstance().getContext().getPackageName()));
                } else if (TaskFrontUtil.usesAllowButton()) {
                    tips = "找到[显示悬浮窗]点击允许";
                } else if (TaskFrontUtil.isHuawei()) {
                    tips = "找到[允许显示在其他应用上层或悬浮窗]并打开";
                } else {
                    tips = "找到[悬浮窗]并打开";
                }
                break;
            case 2:
                if (TaskFrontUtil.isOppo()) {
                    isUsedRadio = true;
                    tips = String.format("找到[%s]改为允许", AppContext2.getAppName(ActivityRefresher.getInstance().getContext(), ActivityRefresher.getInstance().getContext().getPackageName()));
                } else {
                    tips = String.format("找到[%s]并打开", AppContext2.getAppName(ActivityRefresher.getInstance().getContext(), ActivityRefresher.getInstance().getContext().getPackageName()));
                }
                break;
            case 3:
                if (TaskFrontUtil.usesPermissionNameLabel()) {
                    // On API 26 and 27, or when VivoRomUtils.isVivoRomVersion3() holds, the tip
                    // names the type 3 label from ActivityRefresher.typeNameMap instead of the app
                    // name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                        tips = String.format("找到[%s]并打开", ActivityRefresher.typeNameMap.get(3));
                    } else if (VivoRomUtils.isVivoRomVersion3()) {
                        tips = String.format("找到[%s]并打开", ActivityRefresher.typeNameMap.get(3));
                    } else {
                        tips = String.format("找到[%s]并打开", AppContext2.getAppName(ActivityRefresher.getInstance().getContext(), ActivityRefresher.getInstance().getContext().getPackageName()));
                    }
                } else {
                    tips = String.format("找到[%s]并打开", AppContext2.getAppName(ActivityRefresher.getInstance().getContext(), ActivityRefresher.getInstance().getContext().getPackageName()));
                }
                break;
            case 31:
                if (TaskFrontUtil.usesAllowButton()) {
                    tips = "找到[系统设置]点击允许";
                } else {
                    tips = "找到[修改系统设置]并打开";
                }
                break;
            case 32:
                if (TaskFrontUtil.usesAllowButton()) {
                    tips = "找到[锁屏显示]点击允许";
                } else {
                    tips = "找到[锁屏显示]并打开";
                }
                break;
            case 100:
                if (TaskFrontUtil.usesAllowButton()) {
                    tips = "找到[后台弹出界面]点击允许";
                } else {
                    tips = "找到[后台弹出界面]并打开";
                }
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        {
            // The vivo guide takes precedence over every vendor branch below once the tip is
            // non-empty; only the type is passed on, not the tip.
            if (PermissionHelper2.useVivoGuide(type)) {
                startVivoPermissionGuideActivity(context, type);
                return;
            }
        }
        // 华为单独
        if (type == 3 && TaskFrontUtil.isHuawei()) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                PermissionHwGuideActivity.startPermissionGuideActivity(context);
                } else {
                    PermissionGuideActivity.startPermissionGuideActivity(context, tips);
                }

        } else if (TaskFrontUtil.isOppo() && type == 3) { // OPPO 单独处理
            PermissionOppoAutoStartGuideActivity.startPermissionGuideActivity(context);
        } else {
            PermissionGuideActivity.startPermissionGuideActivity(context, tips);
        }

    }

    /**
     * The private launcher resets isAccessbility to false, so the flag can be set to true only
     * after that call returns.
     */
    public static void startPermissionGuideActivityWithAccessibility(@NonNull Context context, String tips) {
        startPermissionGuideActivity(context, tips);
        isAccessbility = true;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context, start
     * the guide; the tip travels as the "tips" extra read by handleIntent.
     */
    private static void startPermissionGuideActivity(@NonNull Context context, String tips) {
        isAccessbility = false;
        Intent intent = new Intent(context, PermissionGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("tips", tips);
        context.startActivity(intent);
    }

    /**
     * Clears isAccessbility and hands the type to the vivo-specific guide.
     */
    private static void startVivoPermissionGuideActivity(@NonNull Context context, int type) {
        isAccessbility = false;
        PermissionVivoGuideActivity.startPermissionVivoGuideActivity(type, context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending handler post, including loop restarts and the delayed task-to-front
        // call, then stops the animators and releases their listeners, which refer to this
        // activity's views.
        mHandler.removeCallbacksAndMessages(null);
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet.removeAllListeners();
        }
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
            mValueAnimator.removeAllUpdateListeners();
        }
        if (!objectAnimatorList.isEmpty()) {
            for (ObjectAnimator objectAnimator : objectAnimatorList) {
                objectAnimator.removeAllListeners();
                objectAnimator.cancel();
            }
            objectAnimatorList.clear();
        }
        Log.e("PermissionGuideAct", "animatorList: destroy");
    }

}
