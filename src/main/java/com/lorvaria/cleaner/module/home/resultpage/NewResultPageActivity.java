package com.lorvaria.cleaner.module.home.resultpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvaria.base.base.activity.BaseActivity;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.ad.VideoAdWorker;
import com.lorvaria.cleaner.module.HomeActivity;
import com.lorvaria.cleaner.module.home.boost.view.DeepCleanResultView;
import com.lorvaria.cleaner.module.home.resultpage.view.NewResultTipsView;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.lorvaria.cleaner.view.AdTipView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.bean.ErrorInfo;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import java.util.Random;

import unnamed.AppState;
import kotlin.Unit;
import unnamed.ActivityHelper;
import unnamed.DebugSwitch;
import unnamed.StringDecoder;
import unnamed.LastRunTimes;
import unnamed.BottomAdRender;
import unnamed.ResultAdRender;
import unnamed.BackAdRender;
import unnamed.AppPreferences;
import unnamed.ConfigStore;
import unnamed.EventTracker3;
import unnamed.EventTracker4;
import unnamed.RouteNavigator;
import unnamed.FloatPrefs;

@Route(path = "/newResultPage/ResultPageActivity")
public class NewResultPageActivity extends BaseActivity {

    private static final String KEY_RESULT_TYPE = StringDecoder.decode("");
    private static final String KEY_TIP = StringDecoder.decode("");
    private static final String KEY_TITLE = StringDecoder.decode("");
    private static final String KEY_RESULT_DESC = StringDecoder.decode("");
    private static final String KEY_RESULT_CONTENT = StringDecoder.decode("");


    /**
     * 场景类型
     */
    @Autowired(name = "KEY_RESULT_TYPE")
    public int resultType;
    /**
     * 提示信息
     */
    @Autowired(name = "key_tip")
    public String resultTip;

    /**
     * 用户从何处进入
     */
    @Autowired(name = "scene_form")
    public String mFromWhere;

    @Autowired(name = "key_title")
    public String title;

    @Autowired(name = "key_result_desc")
    public String resultDesc;


    @Autowired(name = "key_result_content")
    public String resultContent;

    /**
     * 深度清理按钮标记
     */
    private ViewGroup mDeepCleanBtn;

    /**
     * 更多资讯提示View
     */
    private TextView mTvNewsType;

    private ViewGroup mDeepLayout;
    private ViewGroup mDeepLayoutBg;
    private TextView mDeepCleanSizeView;
    private ViewGroup mResultLayout;
    private LottieAnimationView fingerLottie;

    private NewResultTipsView mResultTips;
    private DeepCleanResultView mDeepCleanResult;
    /**
     * 结果页本身的广告
     */
    private FrameLayout mFlAdContainer;
    private AdWorker mAdWorker;

    /**
     * 底部广告
     */
    private FrameLayout mFlAdBottom;
    private AdWorker mFlBottomAdWorker;


    /**
     * 返回全屏广告
     */
    private FrameLayout mFlAdScreen;
    private AdWorker mBackAdWorker;

    private VideoAdWorker mRewardVideoWorker;
    /**
     * 是否审核包
     */
    private boolean isReview;
    private AdTipView mAdTipView;

    private Context mContext;

    private Boolean recordAdLoadOrShowFail = false;

    /**
     * 全屏广告加载失败了，无法拦截返回
     */
    private boolean isLoadScreenFailed = false;

    private NestedScrollView mNsvContent;

    /**
     * 当前页面的状态描述
     */
    private String currentState = StringDecoder.decode("");

    private boolean isNewsTypeShow = false;

    /**
     * 监听滑动变化回调
     *
     * @param scrollView 控件
     * @param x          x当前滚动位置
     * @param y          y当前滚动位置
     * @param oldx       oldx变化之前x位置
     * @param oldy       oldy变化之前y位置
     */
    private void onNestedScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (CommonSettingConfig.getInstance().isBottomAdEnabled()) {
            mTvNewsType.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 返回键点击
     */
    private void backClick() {
        // 深层清理返回按钮点击
        if (mDeepCleanResult.getVisibility() == View.VISIBLE) {
            clickDeepCleanBack();
            return;
        }

        EventTracker4.trackClick(StringDecoder.decode(""), StringDecoder.decode(""), "");
        if (!isLoadScreenFailed && mBackAdWorker != null) {
            mBackAdWorker.show(this);
            return;
        }
        finish();
    }

    /**
     * 计算结果页面状态
     */
    private void calculateState() {
        switch (resultType) {
            case 0:
                currentState = StringDecoder.decode("");
                break;
            case 1:
                currentState = StringDecoder.decode("");
                break;
            default:
        }
    }

    /**
     * 深度清理返回按钮点击
     */
    private void clickDeepCleanBack() {
        switch (resultType) {
            case 0:
                EventTracker3.trackEvent(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""), mFromWhere);
                break;
            case 1:
                EventTracker3.trackEvent(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""), mFromWhere);
                break;
            default:
                break;
        }

        EventTracker3.trackStateEvent(StringDecoder.decode(""), currentState);

        finish();
    }

    /**
     * 深度清理结果页面的返回回调
     */
    private Unit onDeepCleanBackRequested() {
        clickDeepCleanBack();
        return null;
    }


    private void initView() {
        mResultTips = findViewById(R.id.view_result_tips);
        mFlAdContainer = findViewById(R.id.fl_ad_container);

        mFlAdBottom = findViewById(R.id.fl_ad_bottom);
        mFlAdScreen = findViewById(R.id.fl_ad_screen);
        mTvNewsType = findViewById(R.id.tv_news_type);
        mNsvContent = findViewById(R.id.nsv_content);
        mDeepCleanSizeView = findViewById(R.id.deep_clean_size);
        mResultLayout = findViewById(R.id.result_layout);
        mDeepLayoutBg = findViewById(R.id.deep_clean_bg);
        mDeepLayout = findViewById(R.id.deep_clean_layout);
        mDeepCleanBtn = findViewById(R.id.deep_clean_btn);
        mDeepCleanResult = findViewById(R.id.deep_clean_end_layout);
        fingerLottie = findViewById(R.id.lottie_view_clean);

        if (!TextUtils.isEmpty(title)) {
            mTvNewsType.setText(title);
        }

        mNsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onNestedScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });

        if (CommonSettingConfig.getInstance().isDeepCleanEnabled(resultType)) {
            EventTracker3.trackStateEvent(
                    StringDecoder.decode(""), currentState
            );
            if (AppState.isGuideMode()) {
                EventTracker3.track(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        currentState + StringDecoder.decode("")
                );
            }
            EventTracker3.trackDeepCleaning(
                    currentState + StringDecoder.decode(""), mFromWhere
            );
            switch (resultType) {
                case 0:
                    EventTracker3.trackEvent(StringDecoder.decode(""),
                            currentState + StringDecoder.decode(""),
                            StringDecoder.decode(""), mFromWhere);
                    break;
                case 1:
                    EventTracker3.trackEvent(StringDecoder.decode(""),
                            currentState + StringDecoder.decode(""),
                            StringDecoder.decode(""), mFromWhere);
                    break;
                default:
                    break;
            }

            if (mAdTipView == null) {
                mAdTipView = new AdTipView(this);
                if (CommonSettingConfig.getInstance().isAdTipStyle3()) {
                    mAdTipView.setLayoutRes(R.layout.business_common_ad_tip_style3);
                } else {
                    mAdTipView.setLayoutRes(R.layout.business_common_ad_tip_style2);
                }
                mAdTipView.setup(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""), null);
            }

            String randomSize = "" + (new Random().nextInt(400) + 100);
            mDeepCleanSizeView.setText(randomSize);
            mDeepCleanResult.setResultSize(randomSize);

            mResultLayout.setBackground(null);
            mDeepLayoutBg.setVisibility(View.VISIBLE);
            mDeepLayout.setVisibility(View.VISIBLE);

            mDeepLayout.setOnClickListener(v -> {
                EventTracker3.trackStateEvent(StringDecoder.decode(""), currentState);

                switch (resultType) {
                    case 0:
                        EventTracker3.trackEvent(StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                StringDecoder.decode(""), mFromWhere);
                        break;
                    case 1:
                        EventTracker3.trackEvent(StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                StringDecoder.decode(""), mFromWhere);
                        break;
                    default:
                        break;
                }

                if (recordAdLoadOrShowFail || mRewardVideoWorker == null) {
                    recordAdLoadOrShowFail = false;
                    showDeepCleanResult();
                    return;
                }

                if (mRewardVideoWorker != null) {
                    mRewardVideoWorker.show(this);
                }
            });
            fingerLottie.setOnClickListener(v -> {
                mDeepLayout.performClick();
                fingerLottie.cancelAnimation();
            });
            mDeepCleanResult.setClickBack(this::onDeepCleanBackRequested);
        } else {
            EventTracker3.trackDeepCleaning(currentState + StringDecoder.decode(""), mFromWhere);
        }
        mResultTips.setData(resultType, resultTip, resultDesc, resultContent);
        findViewById(R.id.iv_action_back).setOnClickListener(this::onBackIconClick);
    }

    private void onBackIconClick(View view) {
        backClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 加载结果页面本身的广告
     */
    private void loadAd() {
        if (mAdWorker == null) {
            SceneAdRequest path = new SceneAdRequest(
                    StringDecoder.decode("")
            );
            AdWorkerParams adWorkerParams = new AdWorkerParams();
            adWorkerParams.setCusStyleRenderFactory(((style, context, adContainView, ad) ->
                    new ResultAdRender(context, adContainView)));

            adWorkerParams.setBannerContainer(mFlAdContainer);
            mAdWorker = new AdWorker(this, path, adWorkerParams, new SimpleAdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailed(String s) {
                    if (DebugSwitch.isDebug()) {
                        Toast.makeText(mContext, StringDecoder.decode("") + s, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onAdLoaded() {
                    if (mAdWorker != null) {
                        mAdWorker.show(NewResultPageActivity.this);
                    }
                }

                @Override
                public void onAdShowFailed() {
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                }

                @Override
                public void onRewardFinish() {
                    super.onRewardFinish();
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                }

                @Override
                public void onStimulateSuccess() {
                    super.onStimulateSuccess();
                }

                @Override
                public void onVideoFinish() {
                    super.onVideoFinish();
                }
            });
        }
        mAdWorker.load();
    }

    /**
     * 加载底部广告
     */
    private void loadAd2() {
        mFlAdBottom.setVisibility(View.VISIBLE);
        if (mFlBottomAdWorker == null) {
            SceneAdRequest path = new SceneAdRequest(
                    StringDecoder.decode("")
            );

            AdWorkerParams adWorkerParams = new AdWorkerParams();
            adWorkerParams.setCusStyleRenderFactory(((style, context, adContainView, ad) -> new BottomAdRender(context, adContainView)));
            adWorkerParams.setBannerContainer(mFlAdBottom);
            mFlBottomAdWorker = new AdWorker(this, path, adWorkerParams, new SimpleAdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailed(String s) {
                    if (DebugSwitch.isDebug()) {
                        Toast.makeText(mContext, StringDecoder.decode("") + s, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onAdLoaded() {
                    if (mFlBottomAdWorker != null) {
                        mFlBottomAdWorker.show(NewResultPageActivity.this);
                    }
                }

                @Override
                public void onAdShowFailed() {
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                }

                @Override
                public void onRewardFinish() {
                    super.onRewardFinish();
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                }

                @Override
                public void onStimulateSuccess() {
                    super.onStimulateSuccess();
                }

                @Override
                public void onVideoFinish() {
                    super.onVideoFinish();
                }
            });
        }
        mFlBottomAdWorker.load();
    }

    /**
     * 预加载激励视频
     */
    private void preLoadRewardAd() {
        if (AppPreferences.isReviewModel(this)) {
            return;
        }

        if (!CommonSettingConfig.getInstance().isDeepCleanEnabled(resultType)) {
            return;
        }

        if (mRewardVideoWorker == null) {
            mRewardVideoWorker = new VideoAdWorker(this,
                    StringDecoder.decode(""));
            mRewardVideoWorker.setAdListener(new SimpleAdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    showDeepCleanResult();
                }

                @Override
                public void onAdFailed(String s) {
                    super.onAdFailed(s);
                    recordAdLoadOrShowFail = true;
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdShowFailed() {
                    super.onAdShowFailed();
                    recordAdLoadOrShowFail = true;
                }

                @Override
                public void onAdShowFailed(ErrorInfo errorInfo) {
                    super.onAdShowFailed(errorInfo);
                    recordAdLoadOrShowFail = true;
                }


                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (mAdTipView != null) {
                        mAdTipView.showTip();
                    }
                    EventTracker3.trackStateEvent(
                            StringDecoder.decode(""), currentState
                    );
                }
            });
        }
        mRewardVideoWorker.preload();
    }

    private void preloadBackAd() {
        if (mBackAdWorker == null) {
            SceneAdRequest path = new SceneAdRequest(StringDecoder.decode(""));
            AdWorkerParams adWorkerParams = new AdWorkerParams();
            adWorkerParams.setCusStyleRenderFactory(((style, context, adContainView, ad) -> new BackAdRender(context, adContainView)));
            adWorkerParams.setBannerContainer(mFlAdScreen);
            mBackAdWorker = new AdWorker(this, path, adWorkerParams, new SimpleAdListener() {
                @Override
                public void onAdClicked() {
                    finish();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }

                @Override
                public void onAdFailed(String s) {
                    isLoadScreenFailed = true;
                }

                @Override
                public void onAdLoaded() {
                    if (mFlAdScreen != null) {
                        mFlAdScreen.removeAllViews();
                    }
                }

                @Override
                public void onAdShowFailed() {
                    finish();
                }

                @Override
                public void onAdShowed() {
                    mFlAdScreen.post(this::showScreenAd);
                    super.onAdShowed();

                }

                @Override
                public void onRewardFinish() {
                    super.onRewardFinish();
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                }

                @Override
                public void onStimulateSuccess() {
                    super.onStimulateSuccess();
                }

                @Override
                public void onVideoFinish() {
                    super.onVideoFinish();
                }

                private void showScreenAd() {
                    mFlAdScreen.setVisibility(View.VISIBLE);
                }
            });
        }
        mBackAdWorker.load();
    }


    private void sensorTrackEvent() {
        switch (resultType) {
            case 3:
                EventTracker4.trackEntryPage(
                        StringDecoder.decode(""),
                        "",
                        getString(R.string.sensor_home_into),
                        StringDecoder.decode("")
                );
                break;
            case 4:
                String commonSource = FloatPrefs.getString(getApplicationContext(),
                        StringDecoder.decode(""));
                EventTracker4.trackSourcePage(
                        StringDecoder.decode(""),
                        "",
                        commonSource
                );
                break;
            case 5:
                EventTracker4.trackPageShow(
                        StringDecoder.decode(""));
                break;
            case 6:
                EventTracker4.trackPageShow(
                        StringDecoder.decode(""));
                break;
            default:
                break;

        }
    }

    /**
     * 显示深度清理结果
     */
    private void showDeepCleanResult() {
        EventTracker3.trackStateEvent(
                StringDecoder.decode(""), currentState
        );
        if (mDeepCleanResult != null) {
            mDeepCleanResult.setVisibility(View.VISIBLE);
            mDeepCleanResult.loadDeepCleanResultFlowAd(this);
        }
        LastRunTimes.getInstance().setDeepCleanTime(System.currentTimeMillis());
    }

    public static void start(int type, String resultTip, String from, String title, String desc, String content) {
        RouteNavigator.getInstance()
                .build(StringDecoder.decode(""))
                .withInt(KEY_RESULT_TYPE, type)
                .withString(KEY_TIP, resultTip)
                .withString(StringDecoder.decode(""), from)
                .withString(KEY_TITLE, title)
                .withString(KEY_RESULT_DESC, desc)
                .withString(KEY_RESULT_CONTENT, content)
                .navigation();
    }

    @Override
    public void finish() {
        super.finish();
        if (AppState.isGuideMode()) {
            ConfigStore.putBoolean(StringDecoder.decode(""), true);
            AppState.setGuideMode(false);
            EventTracker4.trackSimpleEvent(StringDecoder.decode(""));
            ConfigStore.putBoolean(
                    StringDecoder.decode(""),
                    true);
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.putExtras(getIntent());
            startActivity(intent);
        }

        if (resultType == 0) {
            LastRunTimes.getInstance().setJunkCleanTime(System.currentTimeMillis());
        }
    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // 深层清理返回按钮点击
        if (mDeepCleanResult.getVisibility() == View.VISIBLE) {
            clickDeepCleanBack();
            return;
        }
        if (!isLoadScreenFailed && mBackAdWorker != null) {
            mBackAdWorker.show(this);
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_result_page);
        ActivityHelper.setTranslucentStatusBar(this, null);
        isReview = AppPreferences.isReviewModel(this);
        mContext = this;

        calculateState();
        initView();
        sensorTrackEvent();
        if (!isReview) {
            loadAd();
            if (CommonSettingConfig.getInstance().isBottomAdEnabled() && !CommonSettingConfig.getInstance().isDeepCleanEnabled(resultType)) {
                loadAd2();
            }
            // 预加载返回广告弹窗
            preloadBackAd();
            preLoadRewardAd();
        }
    }

    @Override
    public void onDestroy() {
        switch (resultType) {
            case 1: {
                String cleanFrom = FloatPrefs.getString(getApplicationContext(),
                        StringDecoder.decode(""));
                EventTracker4.trackSimpleEvent(
                        StringDecoder.decode(""));
                EventTracker4.trackCoolPage(StringDecoder.decode(""), "",
                        cleanFrom);
                AppState.setCoolPageOpen(false);
                break;
            }
            case 3: {
                EventTracker4.trackEntryPage(StringDecoder.decode(""), "",
                        getString(R.string.sensor_home_into),
                        StringDecoder.decode(""));
                break;

            }

            case 4: {
                String commonSource = FloatPrefs.getString(getApplicationContext(),
                        StringDecoder.decode(""));
                EventTracker4.trackSourcePage(StringDecoder.decode(""), "", commonSource);
                break;
            }
            case 5: {
                String commonSource = FloatPrefs.getString(getApplicationContext(),
                        StringDecoder.decode(""));
                EventTracker4.trackDuration(StringDecoder.decode(""), commonSource,
                        StringDecoder.decode(""), 0);
                break;
            }
            case 6: {
                String commonSource = FloatPrefs.getString(getApplicationContext(),
                        StringDecoder.decode(""));
                EventTracker4.trackDuration(StringDecoder.decode(""), commonSource,
                        StringDecoder.decode(""), 0);
                break;
            }
            case 0: {
                String fightFrom = FloatPrefs.getString(getApplicationContext(),
                        StringDecoder.decode(""));
                EventTracker4.trackCleanPage(StringDecoder.decode(""), "", fightFrom);
                AppState.setCleanPageOpen(false);
                break;
            }
            default:
                break;
        }

        if (mRewardVideoWorker != null) {
            mRewardVideoWorker.destroy();
            mRewardVideoWorker = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                backClick();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
