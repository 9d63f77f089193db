package com.lorvaria.cleaner.module.home.boost;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvaria.base.R;
import com.lorvaria.base.base.activity.BaseTitleBarActivity;
import com.lorvaria.base.view.SuperCommonActionbar;
import com.lorvaria.cleaner.activity.PermissionActivity;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;
import com.lorvaria.cleaner.module.home.boost.view.BoostListAdapter2;
import com.lorvaria.cleaner.module.home.boost.view.BoostNewResultView;
import com.lorvaria.cleaner.module.home.boost.view.BoostNewRocketRocketView;
import com.lorvaria.cleaner.module.home.index.bean.HomeDataBean;
import com.lorvaria.cleaner.module.home.index.style3.bean.CleanTaskEvent;
import com.lorvaria.cleaner.module.home.resultpage.ResultPageActivity;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.lorvaria.cleaner.view.CircleTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppState;
import unnamed.ActivityStateManager;
import unnamed.AppCleaner;
import unnamed.DebugConfig;
import unnamed.StringDecoder;
import unnamed.BoostFinishEvent;
import unnamed.TransitionCompat;
import unnamed.BoostMemorySizeComparator;
import unnamed.LastRunTimes;
import unnamed.CustomAdRenderer;
import unnamed.LegacyLogger;
import unnamed.AppPreferences;
import unnamed.ActivityRefresher;
import unnamed.CountdownManager;
import unnamed.DateUtils;
import unnamed.TitleBarOptions;
import unnamed.AdBannerManager;
import unnamed.EventTracker4;
import unnamed.RouteNavigator;
import unnamed.BytesUtils;
import unnamed.FloatPrefs;

@Route(path = "/boost/BoostActivity")
public class BoostActivity extends BaseTitleBarActivity {
    @Autowired(name = "SHORT_TIME")
    public boolean shortTime;
    @Autowired
    public String source;
    public static final int OPERATION_AFTER_COMPLETION_ON_BACK_APP = 1;

    @Autowired(name = "operationAfterCompletion")
    public int operationAfterCompletion = 0;
    public static final String ACTION_DELETE_ONE = StringDecoder.decode("");
    public static final String SHORT_TIME = StringDecoder.decode("");
    public static final String KEY_DATA = StringDecoder.decode("");

    private final boolean DEBUG = DebugConfig.isDebug();
    private final String TAG = StringDecoder.decode("");

    private BoostNewRocketRocketView boostNewRocketRocketView;
    private BoostResultFlowAdFragment boostResultFlowAdFragment;
    private FrameLayout flAd;

    private MessageHandler mCallbackHandler = new MessageHandler(Looper.getMainLooper());
    private BoostMemorySizeComparator mBoostMemorySizeComparator;

    /**
     * 全部可以杀掉的应用的内存统计和
     */
    private long totalSize;

    private boolean mLoadRunningAppFinish = false;

    private BoostListAdapter2 mListAdapter2;

    /**
     * 单个权限申请
     */
    private Integer mSinglePermissionId;

    private Group groupTitle;
    private TextView tvTitle;
    private long mTime;
    private boolean mHasUploadScanning;
    private boolean mHasFirstLoad = false;

    private int count;
    private TextView tvFreeSize;
    private TextView tvUnit;
    private LottieAnimationView lavRocket;
    private BoostNewResultView boostNewResultView;
    private String fromPage;
    private FrameLayout adContainer;
    private FrameLayout mFlAdBottom;
    private boolean mIsCleanAnimFinish = false;
    private AdWorker mAdWorker;

    private ArrayList<BoostAppInfo> boostAppInfoDatas;

    @Override
    public int layoutResID() {
        return com.lorvaria.cleaner.R.layout.activity_boost_new;
    }

    @Override
    public int statusBarColor() {
        return com.lorvaria.cleaner.R.color.color_00000000;
    }

    @Override
    public int backgroundColor() {
        return com.lorvaria.cleaner.R.color.color_00000000;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public boolean isNeedLightStatusBar() {
        return false;
    }

    @Nullable
    @Override
    public TitleBarOptions titleBarOptions() {
        return null;
    }

    @Override
    public int statusBarMColor() {
        return statusBarColor();
    }

    @Override
    public void initView() {
        toggleNavigationKey(true);
        SuperCommonActionbar actionbar = findViewById(com.lorvaria.cleaner.R.id.boost_title_bar);
        actionbar.getBackImage().setOnClickListener(v -> onBackButtonClick(v));
        boostNewRocketRocketView = findViewById(com.lorvaria.cleaner.R.id.boost_new_rocket_rocket_view);
        flAd = findViewById(R.id.fl_ad);
        groupTitle = findViewById(com.lorvaria.cleaner.R.id.group_title);
        tvTitle = findViewById(com.lorvaria.cleaner.R.id.group_tv_title);
        mFlAdBottom = findViewById(com.fast.acceleration.clean.R.id.fl_ad_bottom);
        tvFreeSize = findViewById(com.fast.acceleration.clean.R.id.group_tv_free_size);
        tvUnit = findViewById(com.fast.acceleration.clean.R.id.group_tv_unit);
        boostNewResultView = findViewById(com.lorvaria.cleaner.R.id.boost_result_view);
        adContainer = findViewById(com.x.s.ig.R.id.fl_ad_container);
        rootView.setBackgroundResource(com.lorvaria.cleaner.R.drawable.boost_activity_bg);

        actionbar.getTitleTextView().setTextColor(getResources().getColor(com.lorvaria.cleaner.R.color.color_ffffff));
        actionbar.setBackgroundResource(com.lorvaria.cleaner.R.color.color_00000000);
        actionbar.hideUnderLineView();
        View v = baseContentMain.getChildAt(0);
        if (shortTime) {
            groupTitle.setVisibility(View.INVISIBLE);
        } else {
            groupTitle.setVisibility(View.VISIBLE);
        }

        sensorBeginClean();
        startToLoad(v);

        //单个权限申请处理
        if (getIntent().hasExtra(StringDecoder.decode("")) && getIntent().getBooleanExtra(StringDecoder.decode(""), false)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSinglePermissionId = com.lorvaria.cleaner.activity.PermissionActivity.toOpenPermission(BoostActivity.this, 1000);
                }
            }, 600);
        }

        EventTracker4.trackEnter(StringDecoder.decode(""));

        EventTracker4.trackPage(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(source)) {
            EventTracker4.setSource(source);
        }
        LastRunTimes.getInstance().setPhoneBootTime(System.currentTimeMillis());
        AppPreferences.setHasShowGuidePhoneBoost();
        mListAdapter2 = new BoostListAdapter2(getApplicationContext());
        initAdLayout();
        loadAd();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityRefresher.setNeedRefresh(true);

        if (resultCode == RESULT_OK && requestCode == 1000 && data != null) {
            PermissionActivity.handlePermissionResult(this, mSinglePermissionId);
        }
    }

    public static boolean BOOST_BACK = true;

    @Override
    public void onBackPressed() {
        if (AppState.isFastClick()) {
            return;
        }
        if (shieldAdBack(BOOST_BACK)) {
            super.onBackPressed();
            sensorCleanAnimStatus();
            mIsDestroy = true;
            if (boostNewRocketRocketView != null) {
                boostNewRocketRocketView.cancelAnimators();
            }
            boostNewResultView.stopAnimations();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BOOST_BACK = false;
        boostAppInfoDatas =getIntent().getParcelableArrayListExtra(KEY_DATA);
        fromPage = FloatPrefs.getString(this, StringDecoder.decode(""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().post(new BoostFinishEvent());
        AppCleaner.getInstance(getApplicationContext())
                .removeCallbackHandler(mCallbackHandler);

        if (!mLoadRunningAppFinish && !mHasUploadScanning) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(""), "");
                jsonObject.put(StringDecoder.decode(""), "");
                jsonObject.put(StringDecoder.decode(""), "");
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                jsonObject.put(StringDecoder.decode(""), EventTracker4.getSource());
                EventTracker4.trackEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mTime = System.currentTimeMillis();
        ActivityStateManager.getInstance(getApplicationContext()).setState(1);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);


        if (intent != null && ACTION_DELETE_ONE.equals(intent.getAction())) {
            int pos = intent.getIntExtra(StringDecoder.decode(""), -1);
            if (pos != -1) {
                refreshMBText(mListAdapter2.getDatas(), true);
            }
        }
    }

    @SensorsDataInstrumented
    private void onBackButtonClick(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void showFlowAdPage() {
        BOOST_BACK = false;
        ResultPageActivity.start(1,
                ((boostAppInfoDatas == null ? 0 : boostAppInfoDatas.size()) + StringDecoder.decode("")),
                fromPage);
        if (mIsDestroy) {
            return;
        }
        if (boostNewResultView != null) {
            boostNewResultView.setHasShowFlowResult(true);
        }
        EventBus.getDefault().post(new CleanTaskEvent(10));
        finish();
    }

    public void showRewardResult(String result) {
        boostResultFlowAdFragment.showResultRewardView(result);
    }


    public class MessageHandler extends Handler {

        public MessageHandler(Looper looper) {
            super(looper);
        }


        @Override
        public void handleMessage(Message msg) {
            if (mIsDestroy) {
                return;
            }

            switch (msg.what) {
                case 30100:
                    mLoadRunningAppFinish = false;
                    break;

                case 30102:
                    ArrayList<BoostAppInfo> list = null;
                    if (msg.obj != null) {
                        list = (ArrayList<BoostAppInfo>) msg.obj;
                    }
                    if (list == null || list.isEmpty()) {
                        if (!mHasUploadScanning) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put(StringDecoder.decode(""), 0);
                                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                                jsonObject.put(StringDecoder.decode(""), 0);
                                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                                jsonObject.put(StringDecoder.decode(""), EventTracker4.getSource());
                                EventTracker4.trackEvent(StringDecoder.decode(""), jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mHasUploadScanning = true;
                        }

                        startToAccelerate(true);
                    } else {
                        handleLoadRunningAppFinish(list);
                    }

                    mLoadRunningAppFinish = true;
                    break;
                case 30201: {
                    if (ActivityStateManager.getInstance(getApplicationContext()).getState() == 1) {
                        finish();
                    }
                    break;
                }
                case 30505:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }


    private void handleLoadRunningAppFinish(ArrayList<BoostAppInfo> list) {
        Collections.sort(list, mBoostMemorySizeComparator);
        count = refreshMBText(list, true);
        AppPreferences.incrementUseBoostTimes();

        CountdownManager.setPieceCount(list.size());
        CountdownManager.setStartTime(System.currentTimeMillis());
    }

    private boolean hasData() {
        return count > 0;
    }


    private void initAdLayout() {
        boolean canRedEnvelope = false;
//      审核模式
        if (!AppPreferences.isReviewModel(getApplicationContext())) {
            String date = AppPreferences.getPhoneSpeedTaskRedEnvelope(getApplicationContext());
            if (!DateUtils.getCurrentDate().equals(date)) { //手机加速任务领取时间是否是当天
                HomeDataBean.PhoneSpeedTask task = CommonSettingConfig.getInstance().getPhoneSpeedTask();
                if (task != null) {
                    HomeDataBean.PhoneSpeedTask.PhoneSpeedTaskValue value = task.getPhoneSpeedTaskValue();
                    if (value != null) {
                        canRedEnvelope = !value.isHarvest();
                    }
                }
            }
        }

        boostResultFlowAdFragment = (BoostResultFlowAdFragment) RouteNavigator.getInstance().build(StringDecoder.decode("")).withBoolean(StringDecoder.decode(""), shortTime)
                .withBoolean(StringDecoder.decode(""), canRedEnvelope).withTransition(0, 0).navigation();

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_ad, boostResultFlowAdFragment).hide(boostResultFlowAdFragment).commitAllowingStateLoss();

        if (!AppPreferences.isReviewModel(this)) {
            AdBannerManager.instance.showBanner(this, adContainer);
        }
    }

    /**
     * 更新应用列表并统计总内存，返回应用个数
     */
    private int refreshMBText(ArrayList<BoostAppInfo> list, boolean requestAfterNecessary) {
        int count = 0;
        boostAppInfoDatas = list;
        totalSize = 0;
        for (BoostAppInfo item : list) {
            totalSize += item.getMemorySize();
            count++;
        }
        if (!mHasUploadScanning) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(""), BytesUtils.formatSize(totalSize));
                jsonObject.put(StringDecoder.decode(""), count > 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
                jsonObject.put(StringDecoder.decode(""), mTime > 0 ? (System.currentTimeMillis() - mTime) : 0);
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                jsonObject.put(StringDecoder.decode(""), EventTracker4.getSource());
                EventTracker4.trackEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mHasUploadScanning = true;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 0);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                tvTitle.setText(StringDecoder.decode(""));
                startToAccelerate(false);
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
        return count;
    }

    private void sensorBeginClean() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), BytesUtils.formatSize(totalSize));
            jsonObject.put(StringDecoder.decode(""), totalSize > 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), "");
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), EventTracker4.getSource());
            EventTracker4.trackEvent(StringDecoder.decode(""), jsonObject);
            if (DebugConfig.isDebug()) {
                Toast.makeText(this, EventTracker4.getSource() + StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sensorCleanAnimStatus() {
        String status = mIsCleanAnimFinish ? StringDecoder.decode("") : StringDecoder.decode("");
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), BytesUtils.formatSize(totalSize));
            jsonObject.put(StringDecoder.decode(""), totalSize > 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), "");
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), status);
            jsonObject.put(StringDecoder.decode(""), EventTracker4.getSource());
            EventTracker4.trackEvent(StringDecoder.decode(""), jsonObject);
            if (DebugConfig.isDebug()) {
                Toast.makeText(this, EventTracker4.getSource() + StringDecoder.decode("") + status, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始进入加速动画
     */
    public void startToAccelerate(boolean skipCleanAnim) {
        String fromPage = FloatPrefs.getString(getApplicationContext(), StringDecoder.decode(""));
        EventTracker4.trackFeatureStart(StringDecoder.decode(""));
        EventTracker4.trackFeatureEntry(StringDecoder.decode(""), "", fromPage);
        if (skipCleanAnim) {
            boostNewRocketRocketView.setVisibility(View.VISIBLE);
            boostNewRocketRocketView.startBoost(3000, () -> {
                onRocketArrivedWithAnim(skipCleanAnim);
            });
        } else {
            boostNewRocketRocketView.setVisibility(View.VISIBLE);
            boostNewRocketRocketView.startBoost(3000, () -> {
                onRocketArrivedNoAnim(skipCleanAnim);
            });
            ValueAnimator cleanAnim = ValueAnimator.ofFloat(totalSize, 0);
            cleanAnim.setInterpolator(new DecelerateInterpolator());
            cleanAnim.addUpdateListener(animation -> onCleanAnimUpdate(animation));
            cleanAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    groupTitle.setVisibility(View.INVISIBLE);
                }
            });
            cleanAnim.setDuration(3000);
            cleanAnim.start();
        }
    }

    private void onCleanAnimUpdate(ValueAnimator animation) {

        float value = (Float) animation.getAnimatedValue();
        LegacyLogger.info(StringDecoder.decode("") + value);


        int player = (int) ((value * boostAppInfoDatas.size()) / totalSize);
        player = player > boostAppInfoDatas.size() - 1 ?
                boostAppInfoDatas.size() - 1 : player;
        tvTitle.setText(String.format(StringDecoder.decode(""), boostAppInfoDatas
                .get(player).getAppName()));

        String[] freeSize = BytesUtils.splitSize((long) value, 1);
        tvFreeSize.setText(freeSize[0]);
        tvUnit.setText(freeSize[1]);
        LegacyLogger.info(StringDecoder.decode("") + Arrays.toString(freeSize));

    }

    private void onRocketArrivedNoAnim(boolean skipCleanAnim) {
        startToAccelerateCallBack(skipCleanAnim);
    }

    private void onRocketArrivedWithAnim(boolean skipCleanAnim) {
        startToAccelerateCallBack(skipCleanAnim);
    }

    private void startToAccelerateCallBack(boolean skipCleanAnim) {
        if (mIsDestroy) {
            return;
        }

        mIsCleanAnimFinish = true;

        AppCleaner.getInstance(getApplicationContext())
                .markScanTime();
        boostNewRocketRocketView.setVisibility(View.INVISIBLE);
        boostNewResultView.setVisibility(View.VISIBLE);
        boostNewResultView.show(this, skipCleanAnim, totalSize);
        EventTracker4.trackPage(StringDecoder.decode(""));
        EventTracker4.trackClick(StringDecoder.decode(""), StringDecoder.decode(""));

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), BytesUtils.formatSize(totalSize));
            jsonObject.put(StringDecoder.decode(""), totalSize > 0 ? StringDecoder.decode("") : StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), "");
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), EventTracker4.getSource());
            EventTracker4.trackEvent(StringDecoder.decode(""), jsonObject);
            LegacyLogger.logAndReport(StringDecoder.decode(""), StringDecoder.decode(""));
            if (DebugConfig.isDebug()) {
                Toast.makeText(this, EventTracker4.getSource() + StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 入口动效后开始加载数据
     */
    private void startEnterTransitionAnimation(View contentView) {
        boolean resultInPosition = false;
        //共享动画
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CircleTransform.applyEnterTransition(this, contentView);
            Transition sharedElementEnterTransition = getWindow().getSharedElementEnterTransition();
            if (sharedElementEnterTransition != null) {
                resultInPosition = true;
                sharedElementEnterTransition.addListener(new TransitionCompat.TransitionEndListener() {

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        transition.removeListener(this);
                        startFirstLoadData();
                    }
                });
            }
        }
        if (!resultInPosition) {
            startFirstLoadData();
        } else {
            if (mCallbackHandler != null) {
                // 共享动画结束回调的兜底延时
                mCallbackHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startFirstLoadData();
                    }
                }, 500);
            }
        }
    }

    private void startFirstLoadData() {
        if (!mHasFirstLoad && !mIsDestroy) {
            mHasFirstLoad = true;
            mHasUploadScanning = true;
            mLoadRunningAppFinish = true;
            if (boostAppInfoDatas!=null&&!boostAppInfoDatas.isEmpty()){
                handleLoadRunningAppFinish(boostAppInfoDatas);
            }else {
                startToAccelerate(true);
            }

        }
    }


    private void startToLoad(View v) {
        mBoostMemorySizeComparator = new BoostMemorySizeComparator();

        AppCleaner.getInstance(getApplicationContext())
                .addCallbackHandler(mCallbackHandler);

        AppPreferences.updateFunctionCount(getApplicationContext(), false);

        if (shortTime) {
            startToAccelerate(true);
        } else {
            startEnterTransitionAnimation(v);
            boostNewRocketRocketView.startLoop();
        }
        EventTracker4.trackAction(StringDecoder.decode(""));
    }

    private void loadAd() {
        if (AppPreferences.isReviewModel(this)) {
            return;
        }
        if (mAdWorker == null) {
            SceneAdRequest request = new SceneAdRequest(StringDecoder.decode(""));
            AdWorkerParams adWorkerParams = new AdWorkerParams();

            adWorkerParams.setCusStyleRenderFactory((type, context, parent, adData) -> {
                return new CustomAdRenderer(context, parent);
            });
            adWorkerParams.setBannerContainer(mFlAdBottom);
            mAdWorker = new AdWorker(this, request, adWorkerParams, new SimpleAdListener() {
                @Override
                public void onAdShowFailed() {
                }

                @Override
                public void onAdLoaded() {
                    if (mFlAdBottom != null) {
                        mFlAdBottom.removeAllViews();
                    }
                    mAdWorker.show(BoostActivity.this);
                }

                @Override
                public void onAdFailed(String s) {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                }
            });
        }
        mAdWorker.load();
    }

}
