package com.lorvaria.cleaner.module.home.resultpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.lorvaria.cleaner.module.home.resultpage.view.ResultTipsView;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.lorvaria.cleaner.view.AdTipView;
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
import unnamed.ScreenAdRender;
import unnamed.AppPreferences;
import unnamed.ConfigStore;
import unnamed.EventTracker3;
import unnamed.RouteNavigator;
import unnamed.EventTracker4;
import unnamed.FloatPrefs;

@Route(path = "/resultpage/ResultPageActivity")
public class ResultPageActivity extends BaseActivity {
    private static final String KEY_RESULT_TYPE = StringDecoder.decode("");
    private static final String KEY_TIP = StringDecoder.decode("");


    /**
     * 普通广告
     */
    private AdWorker mAdWorker;

    //底部广告
    private AdWorker mFlBottomAdWorker;

    // 退出广告
    private AdWorker mBackAdWorker;

    private ResultTipsView mResultTips;
    private FrameLayout mFlAdContainer, mFlAdBottom, mFlAdScreen;
    private Context mContext;
    private NestedScrollView mNsvContent;
    @Autowired(name = "KEY_RESULT_TYPE")
    public int resultType;
    @Autowired(name = "key_tip")
    public String resultTip;

    @Autowired(name = "scene_form")
    public String mFromWhere;

    private boolean isLoadScreenFailed = false;

    private boolean isNewsTypeShow = false;

    //顶部的新闻
    private TextView mTvNewsType;
    private ViewGroup mDeepLayout, mResultLayout, mDeepLayoutBg,mDeepCleanBtn;
    private DeepCleanResultView mDeepCleanResult;
    private TextView mDeepCleanSizeView;
    private LottieAnimationView fingerLottie;
    private VideoAdWorker mRewardVideoWorker;
    private Boolean recordAdLoadOrShowFail = false;
    private boolean isReview;
    private AdTipView mAdTipView;
    private String currentState = StringDecoder.decode("");

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (CommonSettingConfig.getInstance().isNewsFeedEnabled()) {
            mTvNewsType.setVisibility(View.INVISIBLE);
        }
    }

    private void backClick() {
        if (mDeepCleanResult.getVisibility() == View.VISIBLE) {
            clickDeepCleanBack();
            return;
        }
        EventTracker4.trackClick(StringDecoder.decode(""), StringDecoder.decode(""), "");
        //显示退出全屏广告
        if (!isLoadScreenFailed && mBackAdWorker != null) {
            mBackAdWorker.show(this);
        } else {
            finish();
        }
    }

    private void calculateState() {
        switch (resultType) {
            case 0:
                currentState = StringDecoder.decode("");
                break;
            case 1:
                currentState = StringDecoder.decode("");
                break;
            default:
                break;
        }
    }

    private void clickDeepCleanBack() {
        switch (resultType) {
            case 0:
                EventTracker3.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), mFromWhere);
                break;
            case 1:
                EventTracker3.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), mFromWhere);
                break;
        }
        EventTracker3.trackStateEvent(StringDecoder.decode(""), currentState);
        finish();
    }

    private void initView() {

        mResultTips = findViewById(R.id.view_result_tips);
        mFlAdContainer = findViewById(com.x.s.ig.R.id.fl_ad_container);
        mFlAdBottom = findViewById(com.fast.acceleration.clean.R.id.fl_ad_bottom);
        mFlAdScreen = findViewById(com.fast.acceleration.clean.R.id.fl_ad_screen);
        mTvNewsType = findViewById(R.id.tv_news_type);
        mNsvContent = findViewById(R.id.nsv_content);
        mDeepCleanSizeView = findViewById(R.id.deep_clean_size);
        mResultLayout = findViewById(R.id.result_layout);
        mDeepLayoutBg = findViewById(R.id.deep_clean_bg);
        mDeepLayout = findViewById(R.id.deep_clean_layout);
        mDeepCleanBtn = findViewById(R.id.deep_clean_btn);
        mDeepCleanResult = findViewById(R.id.deep_clean_end_layout);
        fingerLottie = findViewById(R.id.lottie_view_clean);
        mNsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, x, y, oldx, oldy) -> onScrollChanged(nestedScrollView, x, y, oldx, oldy));

        if (CommonSettingConfig.getInstance().isDeepCleanEnabled(resultType)) {
            EventTracker3.trackStateEvent(StringDecoder.decode(""), currentState);
            if (AppState.isExternalEntry()) {
                EventTracker3.track(StringDecoder.decode(""), StringDecoder.decode(""), currentState + StringDecoder.decode(""));
            }
            EventTracker3.trackDeepCleaning(currentState + StringDecoder.decode(""), mFromWhere);
            switch (resultType) {
                case 0:
                    EventTracker3.trackEvent(StringDecoder.decode(""), currentState + StringDecoder.decode(""), StringDecoder.decode(""), mFromWhere);
                    break;
                case 1:
                    EventTracker3.trackEvent(StringDecoder.decode(""), currentState + StringDecoder.decode(""), StringDecoder.decode(""), mFromWhere);
                    break;
            }
            if (mAdTipView == null) {
                mAdTipView = new AdTipView(this);
                if (CommonSettingConfig.getInstance().useAdTipStyle3()) {
                    mAdTipView.setLayoutRes(R.layout.business_common_ad_tip_style3);
                } else {
                    mAdTipView.setLayoutRes(R.layout.business_common_ad_tip_style2);
                }
                mAdTipView.setup(StringDecoder.decode(""), StringDecoder.decode(""), null);
            }

            int random = new Random().nextInt(400) + 100;
            String sizeText = random + "";
            mDeepCleanSizeView.setText(sizeText);
            mDeepCleanResult.setResultSize(sizeText);
            mResultLayout.setBackground(null);
            mDeepLayoutBg.setVisibility(View.VISIBLE);
            mDeepLayout.setVisibility(View.VISIBLE);
            mDeepLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker3.trackStateEvent(StringDecoder.decode(""), currentState);
                    switch (resultType) {
                        case 0:
                            EventTracker3.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), mFromWhere);
                            break;
                        case 1:
                            EventTracker3.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), mFromWhere);
                            break;
                        default:
                            break;
                    }
                    if (recordAdLoadOrShowFail) {
                        recordAdLoadOrShowFail = false;
                        showDeepCleanResult();
                    } else {
                        if (mRewardVideoWorker != null) {
                            mRewardVideoWorker.show(ResultPageActivity.this);
                        } else {
                            showDeepCleanResult();
                        }
                    }
                }
            });
            fingerLottie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDeepLayout.performClick();
                    fingerLottie.cancelAnimation();
                }
            });
            mDeepCleanResult.setClickBack(() -> onClickBack());

        } else {
            EventTracker3.trackDeepCleaning(currentState + StringDecoder.decode(""), mFromWhere);
        }

        mResultTips.setResult(resultType, resultTip);

        //标题栏返回按钮
        findViewById(R.id.iv_action_back).setOnClickListener(view -> {
            backClick();
        });
    }

    private Unit onClickBack() {
        clickDeepCleanBack();
        return null;
    }

    private void loadAd() {
        if (mAdWorker == null) {
            //请求广告
            SceneAdRequest request = new SceneAdRequest(StringDecoder.decode(""));
            AdWorkerParams params = new AdWorkerParams();
            params.setCusStyleRenderFactory((styleType, context, viewGroup, ad) -> new ResultAdRender(context, viewGroup));
            params.setBannerContainer(mFlAdContainer);
            mAdWorker = new AdWorker(this, request, params, new SimpleAdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailed(String msg) {
                    if (DebugSwitch.isDebug()) {
                        Toast.makeText(mContext, StringDecoder.decode("") + msg, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onAdLoaded() {
                    if (mAdWorker != null) {
                        mAdWorker.show(ResultPageActivity.this);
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
                public void onAdClicked() {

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

    private void loadAd2() {
        mFlAdBottom.setVisibility(View.VISIBLE);
        if (mFlBottomAdWorker == null) {
            //请求广告
            SceneAdRequest request = new SceneAdRequest(StringDecoder.decode(""));
            AdWorkerParams params = new AdWorkerParams();
            params.setCusStyleRenderFactory((styleType, context, viewGroup, ad) -> new BottomAdRender(context, viewGroup));
            params.setBannerContainer(mFlAdBottom);
            mFlBottomAdWorker = new AdWorker(this, request, params, new SimpleAdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailed(String msg) {
                    if (DebugSwitch.isDebug()) {
                        Toast.makeText(mContext, StringDecoder.decode("") + msg, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onAdLoaded() {
                    if (mFlBottomAdWorker != null) {
                        mFlBottomAdWorker.show(ResultPageActivity.this);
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
                public void onAdClicked() {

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

    private void preLoadRewardAd() {
        if (AppPreferences.isReviewModel(this)) {
            return;
        }
        if (!CommonSettingConfig.getInstance().isDeepCleanEnabled(resultType)) {
            return;
        }
        if (mRewardVideoWorker == null) {
            mRewardVideoWorker = new VideoAdWorker(this, StringDecoder.decode(""));
            mRewardVideoWorker.setAdListener(new SimpleAdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    showDeepCleanResult();
                }

                @Override
                public void onAdFailed(String msg) {
                    super.onAdFailed(msg);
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
                    EventTracker3.trackStateEvent(StringDecoder.decode(""), currentState);
                }
            });
        }
        mRewardVideoWorker.preload();
    }


    private void preloadBackAd() {
        if (mBackAdWorker == null) {
            //请求广告
            SceneAdRequest request = new SceneAdRequest(StringDecoder.decode(""));
            AdWorkerParams params = new AdWorkerParams();
            params.setCusStyleRenderFactory((styleType, context, viewGroup, ad) -> new ScreenAdRender(context, viewGroup));
            params.setBannerContainer(mFlAdScreen);
            mBackAdWorker = new AdWorker(this, request, params, new SimpleAdListener() {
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
                public void onAdFailed(String msg) {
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
                    mFlAdScreen.post(() -> showFlAdScreen());
                    super.onAdShowed();
                }

                private void showFlAdScreen() {
                    mFlAdScreen.setVisibility(View.VISIBLE);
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
        mBackAdWorker.load();
    }

    private void sensorTrackEvent() {
        switch (resultType) {
            case 3:
                EventTracker4.trackEntryPage(StringDecoder.decode(""),"",getString(R.string.sensor_home_into),StringDecoder.decode(""));
                break;
            case 4:
                String pathFour = FloatPrefs.getString(getApplicationContext(), StringDecoder.decode(""));
                EventTracker4.trackSourcePage(StringDecoder.decode(""),"",pathFour);
                break;
            case 5:
                EventTracker4.trackPageShow(StringDecoder.decode(""));
                break;
            case 6:
                EventTracker4.trackPageShow(StringDecoder.decode(""));
                break;
            default:
                break;
        }
    }


    private void showDeepCleanResult() {
        // 展示处理结果
        EventTracker3.trackStateEvent(StringDecoder.decode(""), currentState);
        if (mDeepCleanResult != null) {
            mDeepCleanResult.setVisibility(View.VISIBLE);
            mDeepCleanResult.loadDeepCleanResultFlowAd(this);
        }
        LastRunTimes.getInstance().setDeepCleanTime(System.currentTimeMillis());
    }

    public static void start(int type, String tip, String fromWhere) {
        RouteNavigator.getInstance().build(StringDecoder.decode("")).withInt(KEY_RESULT_TYPE, type).withString(KEY_TIP, tip).withString(StringDecoder.decode(""), fromWhere).navigation();
    }

    @Override
    public void finish() {
        super.finish();
        if (AppState.isExternalEntry()) {
            ConfigStore.putBoolean(StringDecoder.decode(""), true);
            AppState.setExternalEntry(false);
            EventTracker4.trackSimpleEvent(StringDecoder.decode(""));
            ConfigStore.putBoolean(StringDecoder.decode(""), true);
            Intent i = new Intent(this, HomeActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            i.putExtras(getIntent());
            startActivity(i);
        }
        if (resultType == 0) {
            LastRunTimes.getInstance().setJunkCleanTime(System.currentTimeMillis());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (mDeepCleanResult.getVisibility() == View.VISIBLE) {
            clickDeepCleanBack();
            return;
        }
        if (!isLoadScreenFailed && mBackAdWorker != null) {
            mBackAdWorker.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_page);
        ActivityHelper.applyWindowStyle(this, null);
        isReview = AppPreferences.isReviewModel(this);
        mContext = this;
        calculateState();
        initView();
        sensorTrackEvent();

        if (!isReview) {
            loadAd();
            if (CommonSettingConfig.getInstance().isNewsFeedEnabled() && !CommonSettingConfig.getInstance().isDeepCleanEnabled(resultType)) {
                loadAd2();//底部信息流
            }
            preloadBackAd();//退出全屏广告
            preLoadRewardAd();//激励视频广告
        }
    }

    @Override
    public void onDestroy() {
        switch (resultType) {
            case 0:
                String pathZero = FloatPrefs.getString(getApplicationContext(), StringDecoder.decode(""));
                EventTracker4.trackCleanPage(StringDecoder.decode(""),"",pathZero);
                AppState.setCleanInProgress(false);
                break;
            case 1:
                String pathOne = FloatPrefs.getString(getApplicationContext(), StringDecoder.decode(""));
                EventTracker4.trackSimpleEvent(StringDecoder.decode(""));
                EventTracker4.trackCoolPage(StringDecoder.decode(""),"",pathOne);
                AppState.setBoostInProgress(false);
                break;
            case 3:
                EventTracker4.trackEntryPage(StringDecoder.decode(""),"",getString(R.string.sensor_home_into),StringDecoder.decode(""));
                break;
            case 4:
                String pathFour = FloatPrefs.getString(getApplicationContext(), StringDecoder.decode(""));
                EventTracker4.trackSourcePage(StringDecoder.decode(""),"",pathFour);
                break;
            case 5:
                String pathFive = FloatPrefs.getString(getApplicationContext(), StringDecoder.decode(""));
                EventTracker4.trackDuration(StringDecoder.decode(""), pathFive, StringDecoder.decode(""), 0L);
                break;
            case 6:
                String pathSix = FloatPrefs.getString(getApplicationContext(), StringDecoder.decode(""));
                EventTracker4.trackDuration(StringDecoder.decode(""), pathSix, StringDecoder.decode(""), 0L);
                break;
            default:
                break;
        }

        if (mRewardVideoWorker != null) {
            mRewardVideoWorker.destroy();
            mRewardVideoWorker = null;
        }

        super.onDestroy();
    }
}
