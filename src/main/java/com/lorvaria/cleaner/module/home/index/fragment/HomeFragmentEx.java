package com.lorvaria.cleaner.module.home.index.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvaria.base.utils.LogUtils;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.base.fragment.LazyAndroidXFragment;
import com.lorvaria.cleaner.module.HomeActivity;
import com.lorvaria.cleaner.module.home.index.model.HomeFragmentViewModel;
import com.lorvaria.cleaner.module.home.index.style3.HomeFragmentStyle3;
import com.lorvaria.cleaner.module.home.index.style4.HomeFragmentStyle4;
import com.lorvaria.cleaner.view.CleanRippleButtonView;
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.bean.ErrorInfo;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import unnamed.AppNavigator;
import unnamed.AppPreferences;
import unnamed.AppState;
import unnamed.BottomToolItem;
import unnamed.DelayTask;
import unnamed.EventTracker4;
import unnamed.FloatPrefs;
import unnamed.LegacyLogger;
import unnamed.MiddleFeatureItem;
import unnamed.PermissionManager;
import unnamed.RouteNavigator;
import unnamed.ScanProgress;
import unnamed.StringDecoder;

@Route(path = "/clean/HomeFragmentEx")
public class HomeFragmentEx extends LazyAndroidXFragment implements PermissionManager.PermissionCallback, View.OnClickListener {
    private TextView tvCleaningApp;//正在扫描
    private CleanRippleButtonView tvClean;//清理按钮icon
    private View viewClickClean;//清理按钮点击view
    private ImageView cleanEndImg;//清理完成图片
    private TextView tvCleawnComplete;//清理完成数据文字

    private ImageView ivMe;

    private ImageView lottieViewBg;//按钮后面背景 图样

    private View weatherUtil;

    private LinearLayout llVirus;
    private ImageView mImageLock;

    private NestedScrollView mNestedScrollView;            //用来滑动的控件
    private TextView tvMe;//关于自己

    private RecyclerView middleFeatureRv;
    private RecyclerView bottomToolsRv;
    private BaseQuickAdapter<MiddleFeatureItem, BaseViewHolder> middleFeatureAdapter;
    private BaseQuickAdapter<BottomToolItem, BaseViewHolder> bottomToolsAdapter;
    private List<MiddleFeatureItem> middleFeatureData = new ArrayList<>();
    private List<BottomToolItem> bottomToolsData = new ArrayList<>();

    private Random mRandom = new Random();

    private TextView tvCleanTitle;
    private TextView tvCleanTitleTip;
    private LinearLayout mLLTitle;
    private ImageView lottieViewBgBlue;
    private ImageView lottieViewBgOrange;

    private boolean isFirstVisitPage = true;
    private HomeFragmentViewModel homeFragmentViewModel;
    private ScanProgress mHomeTopScanData;
    private Boolean mClickLottie = false;
    private Boolean hasShowMask = false;//新手引导遮罩
    private Boolean videoEnd = false;
    private Boolean isScanningAnimation = true;

    public ScheduledThreadPoolExecutor scheduled = new ScheduledThreadPoolExecutor(2);
    private AdWorker mAdWorker;
    private AdWorker mUnlockAdWorker;
    private ImageView weatherIcon;
    private TextView temperateView;

    private TextView locationView;

    private TextView weatherTypeView;

    private LottieAnimationView scanLottieView;
    private LottieAnimationView fingerLottie;

    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            switch (position % 2) {
                case 0:
                    outRect.set(0, 0, (int) getContext().getResources().getDimension(R.dimen.cpt_6dp), 0);
                    break;
                case 1:
                    outRect.set((int) getContext().getResources().getDimension(R.dimen.cpt_6dp), 0, 0, 0);
                    break;
            }
        }
    }

    @Override
    public void lazyInit() {
        PermissionManager.showFirstStartHomeDialog(requireActivity(), this, dialog -> { });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_virus:
                RouteNavigator.instance().route(Uri.parse(StringDecoder.decode(""))).navigation();
                break;

            case R.id.tv_clean:
            case R.id.view_click_clean:
                isScanningAnimation = true;
                if (mClickLottie) {
                    mClickLottie = false;
                    FloatPrefs.saveString(getContext(), StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    FloatPrefs.saveString(getContext(), StringDecoder.decode(""), StringDecoder.decode(""));
                }
                trackAppClickEvent();
                if (mHomeTopScanData.getScanStatus() == 3) {//扫描完成
                    lottieViewBgOrange.setAlpha(0);
                    lottieViewBgBlue.setAlpha(1);
                    homeFragmentViewModel.generateRandomJunk();
                    scanLottieView.setVisibility(View.VISIBLE);
                    tvClean.restartScanAnim();
                } else {
                    AppNavigator.startJunkCleanActivity(getContext(), "");
                }
                break;
            case R.id.tv_me:
            case R.id.img_me:
                if(AppState.isUnlocked()){
                    EventTracker4.trackFirstStart(StringDecoder.decode(""));
                }
                RouteNavigator.instance().routeByPath(StringDecoder.decode("")).navigation();
                break;
            default:
                break;
        }
    }

    private void initData() {
        homeFragmentViewModel = new HomeFragmentViewModel(this);
        //扫描关数据
        homeFragmentViewModel.getTopScanData().observe(getViewLifecycleOwner(), topScanData -> {
            updateTopScanData(topScanData);
        });

        // 初始化中间数据
        homeFragmentViewModel.getMiddleFeaturesList().observe(getViewLifecycleOwner(), middleFeatureList -> {
            updateMiddleFeatures(middleFeatureList);
        });

        //默认加载，或者解锁后加载
        homeFragmentViewModel.getBottomToolsList().observe(getViewLifecycleOwner(), bottomToolList -> {
            updateBottomTools(bottomToolList);
        });

    }

    private void initMiddleFeature() {
        middleFeatureRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        middleFeatureAdapter = new BaseQuickAdapter<MiddleFeatureItem, BaseViewHolder>(R.layout.item_home_middle_feature, middleFeatureData) {
            @Override
            protected void convert(BaseViewHolder helper, MiddleFeatureItem item) {
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_msg, item.getMessage())
                        .setImageResource(R.id.iv_icon, item.getIconRes());
            }
        };
        middleFeatureRv.setAdapter(middleFeatureAdapter);

        middleFeatureAdapter.setOnItemClickListener((adapter, view, position) -> onMiddleFeatureClick(adapter, view, position));
    }

    private void initBottomTools() {
        bottomToolsAdapter = new BaseQuickAdapter<BottomToolItem, BaseViewHolder>(R.layout.item_home_tools, bottomToolsData) {
            @Override
            protected void convert(BaseViewHolder helper, BottomToolItem item) {
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_msg, item.getMessage())
                        .setImageResource(R.id.iv_icon, item.getIconRes());
            }
        };
        bottomToolsRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        bottomToolsRv.setAdapter(bottomToolsAdapter);
        bottomToolsRv.addItemDecoration(new ItemOffsetDecoration());
        bottomToolsAdapter.setOnItemClickListener((adapter, view, position) -> onBottomToolClick(adapter, view, position));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(View view) {
        weatherIcon = view.findViewById(R.id.weather_iv);
        temperateView = view.findViewById(R.id.weather_title_size);
        locationView = view.findViewById(R.id.weather_location);
        weatherTypeView = view.findViewById(R.id.weather_type);
        weatherUtil = view.findViewById(R.id.weather_title_size_util);

        lottieViewBgBlue = view.findViewById(R.id.lottie_view_bg_blue);
        lottieViewBgOrange = view.findViewById(R.id.lottie_view_bg_orange);
        lottieViewBgOrange.setAlpha(0);
        lottieViewBgBlue.setAlpha(1);

        tvClean = view.findViewById(R.id.tv_clean);
        viewClickClean = view.findViewById(R.id.view_click_clean);
        tvCleawnComplete = view.findViewById(R.id.tv_cleawn_complete);
        lottieViewBg = view.findViewById(R.id.lottie_view_bg);

        tvClean.setOnClickListener(this);
        //清理中心
        llVirus = view.findViewById(R.id.ll_virus);
        llVirus.setOnClickListener(this);
        mLLTitle = view.findViewById(R.id.llTitle);
        mImageLock = view.findViewById(R.id.ivLock);
        mNestedScrollView = view.findViewById(R.id.scrollView);
        middleFeatureRv = view.findViewById(R.id.rv_feature);
        bottomToolsRv = view.findViewById(R.id.rv_bottom_feature);
        tvCleanTitle = view.findViewById(R.id.tv_clean_title);
        tvCleanTitleTip = view.findViewById(R.id.tv_clean_title_tip);
        tvCleaningApp = view.findViewById(R.id.tv_cleaning_app);
        cleanEndImg = view.findViewById(R.id.clean_end_img);
        fingerLottie = view.findViewById(R.id.lottie_view_clean);
        scanLottieView = view.findViewById(R.id.lottie_view);
        mLLTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onHomeScrollBlue(v, scrollX, scrollY, oldScrollX, oldScrollY));
        scanLottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                DelayTask.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isScanningAnimation) {
                            isScanningAnimation = false;
                        }
                    }
                }, 3045L);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }


            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        tvClean.startAnim();
        ivMe = view.findViewById(R.id.img_me);
        tvMe = view.findViewById(R.id.tv_me);//关于自己
        ivMe.setOnClickListener(this);
        tvMe.setOnClickListener(this);
        viewClickClean.setOnClickListener(this);
        AppPreferences.getFirstOpenAppTime();

        initMiddleFeature();
        initBottomTools();

        //初始化新手引导
        if (canShowGuideMask() && tvClean != null) {
            tvClean.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    HomeActivity pActivity = getPActivity();
                    if (pActivity != null) {
                        pActivity.showNewGuide(tvClean, true);
                    }
                    tvClean.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        }
    }


    private HomeActivity getPActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof HomeActivity) {
            return (HomeActivity) activity;
        }
        return null;
    }

    private boolean canShowGuideMask() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home_ex, container, false);
        initView(root);
        initData();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker4.trackPageViewNamed(StringDecoder.decode(""));
        EventTracker4.trackPageView(StringDecoder.decode(""));
        if (!isFirstVisitPage && homeFragmentViewModel != null) {  //非第一次进入首页，需要刷新数据
            homeFragmentViewModel.refreshData();
        }
        isFirstVisitPage = false;
        //显示开屏广告
        showScreenAd();


    }

    private void onMiddleFeatureClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        EventTracker4.trackAppClickContent(StringDecoder.decode(""), middleFeatureData.get(position).getTitle(), "");
        String path = middleFeatureData.get(position).getPath();
        RouteNavigator.instance().routeByPath(path).navigation();
        if (path.contains(StringDecoder.decode(""))) {
            FloatPrefs.saveString(getContext(), StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (path.contains(StringDecoder.decode(""))) {
            FloatPrefs.saveString(getContext(), StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    private void onBottomToolClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        BottomToolItem item = bottomToolsData.get(position);
        if (item.getType() == 1) { //锁
            showUnlockAd(item.getRoute().toString());
        } else {
            if (item.getTitle().equals(StringDecoder.decode(""))) {
                RouteNavigator.instance().route(item.getRoute())
                        .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                        .withBoolean(StringDecoder.decode(""), true)
                        .withBoolean(StringDecoder.decode(""), true)
                        .navigation();
            } else {
                RouteNavigator.instance().route(item.getRoute()).navigation();
            }


            if (item.getRoute().toString().contains(StringDecoder.decode(""))) {
                FloatPrefs.saveString(getContext(), StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (item.getRoute().toString().contains(StringDecoder.decode(""))) {
                FloatPrefs.saveString(getContext(), StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
        EventTracker4.trackAppClickContent(StringDecoder.decode(""), item.getTitle(), "");
    }

    private void showUnlockAd(String route) {
        String adSid = StringDecoder.decode("");
        SceneAdRequest adRequest = new SceneAdRequest(adSid);
        mUnlockAdWorker = new AdWorker(Objects.requireNonNull(getActivity()), adRequest);
        mUnlockAdWorker.setAdListener(new SimpleAdListener() {

            @Override
            public void onAdLoaded() {
                mUnlockAdWorker.show(getActivity());
            }

            @Override
            public void onAdClosed() {
                homeFragmentViewModel.postUnlockResult(route);
                ToastUtils.showShort(StringDecoder.decode(""));
            }

            @Override
            public void onAdFailed(String errorMessage) {
                LegacyLogger.info(StringDecoder.decode("") + errorMessage);
                ToastUtils.showShort(StringDecoder.decode(""));
            }

            @Override
            public void onAdShowFailed() {
                LegacyLogger.info(StringDecoder.decode(""));
                ToastUtils.showShort(StringDecoder.decode(""));
            }

        });

        mUnlockAdWorker.load();
    }

    private void updateBottomTools(List<BottomToolItem> bottomToolList) {
        bottomToolsData.clear();
        bottomToolsData.addAll(bottomToolList);
        bottomToolsAdapter.notifyDataSetChanged();
    }

    private void updateMiddleFeatures(List<MiddleFeatureItem> middleFeatureList) {
        middleFeatureData.clear();
        middleFeatureData.addAll(middleFeatureList);
        middleFeatureAdapter.notifyDataSetChanged();
    }

    private void updateTopScanData(ScanProgress scanProgress) {
        //扫描状态切换判断
        boolean needUpdateLottie = false;
        if (mHomeTopScanData != null && mHomeTopScanData != null && scanProgress.getScanStatus() != mHomeTopScanData.getScanStatus()) {
            needUpdateLottie = true;
        }

        if (scanProgress.getScanStatus() != 1 && scanProgress.getScanStatus() != 2) { //无警告，百分比清理按钮

            tvClean.stopAnim();
            scanLottieView.setVisibility(View.VISIBLE);
            lottieViewBgOrange.setAlpha(0);
            lottieViewBgBlue.setAlpha(1);
            tvCleanTitle.setVisibility(View.GONE);
            tvCleanTitleTip.setVisibility(View.GONE);
            tvCleaningApp.setVisibility(View.GONE);
            tvClean.setVisibility(View.VISIBLE);
            tvClean.setTvBtnText(StringDecoder.decode(""));
            tvClean.setBackgroundResource(R.drawable.btn_clean_scan_again);
            cleanEndImg.setImageResource(R.drawable.acceleration_guard_clean_end_ball);
            cleanEndImg.setVisibility(View.VISIBLE);
            tvCleawnComplete.setVisibility(View.VISIBLE);
            mLLTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
            mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onCompleteScrollBlue(v, scrollX, scrollY, oldScrollX, oldScrollY));
            needUpdateLottie = true;
        } else if (scanProgress.getScanStatus() == 1) { //扫描中
            tvCleanTitle.setText(scanProgress.getTitle());
            tvCleanTitleTip.setText(scanProgress.getTitleTip());
            tvCleanTitle.setVisibility(View.VISIBLE);
            lottieViewBg.setVisibility(View.GONE);
            cleanEndImg.setVisibility(View.GONE);
            tvCleawnComplete.setVisibility(View.GONE);
            tvCleaningApp.setText(StringDecoder.decode(""));
            tvClean.setVisibility(View.VISIBLE);
            scanLottieView.setVisibility(View.VISIBLE);
            tvClean.setTvBtnText(StringDecoder.decode(""));
            tvCleaningApp.setVisibility(View.VISIBLE);
            cleanEndImg.setVisibility(View.GONE);
            tvCleawnComplete.setVisibility(View.GONE);
            tvClean.setBackgroundResource(R.drawable.btn_clean_scaning);
            mLLTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
            mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScanScrollBlue(v, scrollX, scrollY, oldScrollX, oldScrollY));
        } else if (scanProgress.getScanStatus() == 2) { //有垃圾
            tvClean.showCleanAnim();
            tvCleanTitle.setText(scanProgress.getTitle());
            tvCleanTitleTip.setText(scanProgress.getTitleTip());
            tvCleaningApp.setText(StringDecoder.decode(""));
            tvClean.setTvBtnText(StringDecoder.decode(""));
            hideShowViewConversion(lottieViewBgBlue, lottieViewBgOrange, 500L);
            tvCleaningApp.setVisibility(View.VISIBLE);
            tvClean.setVisibility(View.VISIBLE);
            cleanEndImg.setVisibility(View.GONE);
            tvCleawnComplete.setVisibility(View.GONE);
            tvClean.setBackgroundResource(R.drawable.btn_clean_one_key_scan);
            if (canShowGuideMask()) {
                hasShowMask = true;
                HomeActivity pActivity = getPActivity();
                if (pActivity != null) {
                    pActivity.showNewGuideFinger();
                }
            } else if (!hasShowMask) {
                showFingerAnim();
            }
            mLLTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
            mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScanScrollOrange(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }

        if (needUpdateLottie) {
            scanLottieView.cancelAnimation();
            scanLottieView.setAnimation(scanProgress.getScanStatus() == 1 ? StringDecoder.decode("") : StringDecoder.decode(""));
            scanLottieView.playAnimation();
        }
        mHomeTopScanData = scanProgress;
    }

    private void onCompleteScrollBlue(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < 255) {
            mLLTitle.setBackgroundColor(Color.argb(scrollY, 9, 182, 254));
        } else {
            mLLTitle.setBackgroundColor(Color.argb(255, 9, 182, 254));
        }
    }

    private void onScanScrollOrange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < 255) {
            mLLTitle.setBackgroundColor(Color.argb(scrollY, 255, 126, 64));
        } else {
            mLLTitle.setBackgroundColor(Color.argb(255, 255, 126, 64));
        }
    }

    private void onScanScrollBlue(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < 255) {
            mLLTitle.setBackgroundColor(Color.argb(scrollY, 9, 182, 254));
        } else {
            mLLTitle.setBackgroundColor(Color.argb(255, 9, 182, 254));
        }
    }

    private void onHomeScrollBlue(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < 255) {
            mLLTitle.setBackgroundColor(Color.argb(scrollY, 9, 182, 254));
        } else {
            mLLTitle.setBackgroundColor(Color.argb(255, 9, 182, 254));
        }
    }


    private void hideShowViewConversion(View hideView, View showView, Long time) {
        if (hideView == null || showView == null) {
            return;
        }
        hideView.setVisibility(View.VISIBLE);
        showView.setVisibility(View.VISIBLE);
        ObjectAnimator hideAlpha = ObjectAnimator.ofFloat(hideView, StringDecoder.decode(""), 1f, 0f);
        hideAlpha.setDuration(time);


        ObjectAnimator showAlpha = ObjectAnimator.ofFloat(showView, StringDecoder.decode(""), 0f, 1f);
        showAlpha.setDuration(500);

        showAlpha.start();
        hideAlpha.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void askPermissionResult(int requestCode) {

    }

    private void showScreenAd() {
        if (AppPreferences.isReviewModel(getContext()) || AppState.isVipUser()) {
            LogUtils.e(StringDecoder.decode(""));
            return;
        }
        if (AppState.isNeedResetAd()) {
            LogUtils.e(StringDecoder.decode(""));
            //手动刷新
            AppState.setAdShowing(false);
            AppState.setAdLoaded(false);
            return;
        }
        if (!AppState.isAdAvailable()) {
            LogUtils.e(StringDecoder.decode(""));
            return;
        }
        AppState.setAdLoaded(false);
        if (mAdWorker == null) {
            AdWorkerParams adWorkerParams = new AdWorkerParams();
            adWorkerParams.setBannerContainer(null);
            String adSid = StringDecoder.decode("");
            SceneAdRequest adRequest = new SceneAdRequest(adSid);
            mAdWorker = new AdWorker(getContext(), adRequest, adWorkerParams, new SimpleAdListener() {
                @Override
                public void onAdLoaded() {
                    mAdWorker.show(getActivity());
                    LogUtils.e(StringDecoder.decode(""));
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    mAdWorker = null;
                    LogUtils.e(StringDecoder.decode(""));
                }

                @Override
                public void onAdFailed(String errorMsg) {
                    super.onAdFailed(errorMsg);
                    mAdWorker = null;
                    LogUtils.e(StringDecoder.decode(""));
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    LogUtils.e(StringDecoder.decode(""));
                }

                @Override
                public void onAdShowFailed(ErrorInfo errorInfo) {
                    super.onAdShowFailed(errorInfo);
                    mAdWorker = null;
                    LogUtils.e(StringDecoder.decode(""));
                }
            });
        }
        mAdWorker.load();
    }

    private void showFingerAnim() {
        if (FloatPrefs.getBoolean(getContext(), StringDecoder.decode(""), true)) {
            tvClean.stopAnim();
            fingerLottie.setVisibility(View.VISIBLE);
            fingerLottie.playAnimation();
            fingerLottie.setOnClickListener(v -> {
                tvClean.performClick();
                fingerLottie.cancelAnimation();
                fingerLottie.setVisibility(View.GONE);
            });
            fingerLottie.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    DelayTask.postDelayed(() -> {
                        if (fingerLottie.getVisibility() == View.VISIBLE) {
                            fingerLottie.playAnimation();
                        }
                    }, 1000);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            FloatPrefs.saveBoolean(getContext(), StringDecoder.decode(""), false);
        }
    }

    private void trackAppClickEvent() {
        String btnName = tvClean.getTvBtn().getText().toString();
        if (StringDecoder.decode("").equals(btnName)) {
            EventTracker4.trackAppClickContent(StringDecoder.decode(""), StringDecoder.decode(""), "");
        } else {
            EventTracker4.trackAppClickContent(StringDecoder.decode(""), StringDecoder.decode(""), "");
        }
    }

    public static LazyAndroidXFragment newInstance(String chooseId) {
        Bundle bundle = new Bundle();
        LazyAndroidXFragment homeFragment;
        if (StringDecoder.decode("").equals(chooseId) || StringDecoder.decode("").equals(chooseId)) {
            homeFragment = new HomeFragmentStyle3();
        } else if (StringDecoder.decode("").equals(chooseId)) {
            homeFragment = new HomeFragmentStyle4();
        } else {
            homeFragment = new HomeFragmentEx();
        }
        homeFragment.setArguments(bundle);
        return homeFragment;
    }
}
